package com.bellefen.trans.util;

/**
 * Permission specifies UNIX style user, group and other
 * permissions, each in the range 0-7.
 */

public class Permission {

  /** user permission */
  private PermissionValue user;

  /** group permission */
  private PermissionValue group;

  /** other permission */
  private PermissionValue other;

  /**
   * inner helper class that facilitates checking for
   * valid int argument values.
   */

  class PermissionValue {

    /**
     * Always 0-7, enforced by setVal.
     */
    private byte val;

    PermissionValue(int val) {
      setVal(val);
    }


    byte getVal() {
      return val;
    }

    void setVal(int val) throws
        IllegalArgumentException {
      if (val < 0 || val > 7)
        throw new IllegalArgumentException("permission value " + val + " out of range 0-7");
      this.val = (byte) val;
    }

    /**
     * An overload, not an override of Object.equals, so hash-based collections do not use it.
     */
    boolean equals(PermissionValue pv) {
      if (pv.getVal() == getVal())
        return true;
      return false;
    }

    public String toString() {
      return getVal() + "";
    }

  }

  /**
   * Construct a permission for file or directory.
   * @param user 0..7 permissions of owner
   * @param group 0..7 permissions of group
   * @param other 0..7 permissions of all other
   */

  public Permission(int user, int group, int other) {
    this.user = new PermissionValue(user);
    this.group = new PermissionValue(group);
    this.other = new PermissionValue(other);
  }

  public byte getUser() {
    return user.getVal();
  }

  public byte getGroup() {
    return group.getVal();
  }

  public byte getOther() {
    return other.getVal();
  }

  private void setUser(int user) {
    this.user.setVal(user);
  }

  private void setGroup(int group) {
    this.group.setVal(group);
  }

  private void setOther(int other) {
    this.other.setVal(other);
  }

  /**
   * Returns true if the arg permission is equal to this.
   */

  public boolean equals(Permission rPerm) {
    if (getUser() != rPerm.getUser() ||
        getGroup() != rPerm.getGroup() ||
        getOther() != rPerm.getOther())
      return false;
    return true;
  }

  public String toString() {
    // Three digits with no separator, e.g. "200" for Permission(2,0,0).
    return user.toString() + group.toString() + other.toString();
  }

}
