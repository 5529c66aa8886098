package com.ibm.cics.model;

import java.util.Date;

/**
 * A TCPIPService in a CICS region
 *
 */
public interface ITCPIPService extends ICICSResource, IInstalledCICSResource {

	/**
	 * {@inheritDoc}
	 */
	public ICICSType<ITCPIPService> getObjectType();

	/** 
	 * @return name of CICS resource (1-8 characters)
	 */
	public String getName();
	 
	/** 
	 * @return port number on which CICS is to listen
	 */
	public Long getPort();
	 
	/** 
	 * @return number of connection requests to queue
	 */
	public Long getBacklog();
	 
	/** 
	 * @return status of the TCPIPSERVICE definition
	 */
	public ServiceStatusValue getServiceStatus();
	 
	/** 
	 * @return transaction run when a new connection is
	 * 		established or when data arrives on an existing
	 * 		connection [1,4]
	 */
	public String getTransid();
	 
	/** 
	 * @return 
	 * 		
	 * 		 User replaceable module for this service.
	 */
	public String getUrm();
	 
	/** 
	 * @return SSL support status for requests received using this service
	 */
	public SsltypeValue getSsltype();
	 
	/** 
	 * @return 
	 * 		 Current number of connections that exist for this service.
	 */
	public Long getNumOfConnections();
	 
	/** 
	 * @return 
	 * 		 The prefix for the queue name used for data associated with
	 * 		all connections on this service.
	 */
	public String getTSQueuePrefix();
	 
	/** 
	 * @return IP address or the string AUTO [0,45]
	 */
	public String getIPAddress();
	 
	/** 
	 * @return current number of transaction tasks
	 * 		using sockets bound to this service.
	 */
	public Long getTranattach();
	 
	/** 
	 * @return 
	 * 		 Number of peak connections since statistics were last reset.
	 */
	public Long getPeakconns();
	 
	/** 
	 * @return 
	 * 		 Time the service was opened - Greenwich mean time
	 */
	public Date getGmtservopn();
	 
	/** 
	 * @return 
	 * 		 Time the service was opened - ISO format local time
	 */
	public Date getTimeopen();
	 
	/** 
	 * @return 
	 * 		 Number of send requests on this service since statistics
	 * 		were last reset.
	 */
	public Long getSends();
	 
	/** 
	 * @return 
	 * 		 Number of bytes sent by this service since statistics
	 * 		were last reset.
	 */
	public Long getBytesent();
	 
	/** 
	 * @return 
	 * 		 Number of receive requests on this service since statistics
	 * 		were last reset.
	 */
	public Long getReceives();
	 
	/** 
	 * @return 
	 * 		 Number of bytes received by this service since statistics
	 * 		were last reset.
	 */
	public Long getBytercvd();
	 
	/** 
	 * @return Action taken by CICS when closing a socket
	 */
	public SocketCloseActionValue getSocketCloseAction();
	 
	/** 
	 * @return Socket close timeout interval
	 */
	public Long getClosetimeout();
	 
	/** 
	 * @return Security for HTTP requests
	 */
	public AuthenticateValue getAuthenticate();
	 
	/** 
	 * @return Label of certificate to use [1,32]
	 */
	public String getCertificate();
	 
	/** 
	 * @return Protocol that manages data received [1,8]
	 */
	public ProtocolValue getProtocol();
	 
	/** 
	 * @return name of the DNS group to which this service is assigned
	 */
	public String getDnsgroup();
	 
	/** 
	 * @return 
	 * 		 Status of DNS registration.
	 */
	public DnsstatusValue getDnsstatus();
	 
	/** 
	 * @return Whether the service is critical to its group
	 */
	public GrpcriticalValue getGrpcritical();
	 
	/** 
	 * @return Status of security for connecting TCP/IP client
	 */
	public AttachsecValue getAttachsec();
	 
	/** 
	 * @return Status of privacy for TLS
	 */
	public PrivacyValue getPrivacy();
	 
	/** 
	 * @return List of 2-digit hexadecimal strings
	 */
	public String getCiphers();
	 
	/** 
	 * @return number of CIPHERS values value in use
	 */
	public Long getNumciphers();
	 
	/** 
	 * @return maximum data length in bytes
	 */
	public Long getMaxdatalen();
	 
	/** 
	 * @return string [0,1024]
	 */
	public String getRealm();
	 
	/** 
	 * @return User ID under which the last change was made to the resource definition
	 */
	public String getChangeUserID();
	 
	/** 
	 * @return Agent that made the last change to the resource definition
	 */
	public ChangeAgentValue getChangeAgent();
	 
	/** 
	 * @return Release of CICS that made the last change
	 */
	public String getChangeAgentRelease();
	 
	/** 
	 * @return Agent that installed the resource
	 */
	public InstallAgentValue getInstallAgent();
	 
	/** 
	 * @return Time of last change as a GMT timestamp
	 */
	public Date getChangeTime();
	 
	/** 
	 * @return CSD format only. For a resource created from a bundle that is enabled and in use by CICS, this is the
	 * name of the bundle
	 */
	public String getDefineSource();
	 
	/** 
	 * @return CSD format only. Time of last definition as a GMT timestamp
	 */
	public Date getDefineTime();
	 
	/** 
	 * @return User ID under which the last install was run
	 */
	public String getInstallUserID();
	 
	/** 
	 * @return Time of latest installation as a GMT timestamp
	 */
	public Date getInstallTime();
	 
	/** 
	 * @return Version of CICS that initially created this resource definition
	 */
	public Long getBasdefinever();
	 
	/** 
	 * @return The resolved IP address
	 */
	public String getIpresolved();
	 
	/** 
	 * @return Type of host address
	 */
	public HosttypeValue getHosttype();
	 
	/** 
	 * @return Family of the IP address
	 */
	public IpfamilyValue getIpfamily();
	 
	/** 
	 * @return Name of the TCP/IP host
	 */
	public String getHost();
	 
	/** 
	 * @return Maximum number of persistent connections per service
	 */
	public Long getMaxpersist();
	 
	/** 
	 * @return Number of non-persistent connections
	 */
	public Long getNonpersist();
	 
	/** 
	 * @return Name of the corresponding specific TcpipService object
	 */
	public String getSpecificTCPIPService();
	 
	/** 
	 * @return Name of the corresponding generic TcpipService object
	 */
	public String getGenericTCPIPService();
	 
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IInstalledCICSResource#getCICSObjectReference()
	 */
	public ITCPIPServiceReference getCICSObjectReference();
	
	/**
	 * The enumeration corresponding to the values of attachsec in CICS.
	 */
	public static enum AttachsecValue implements ICICSEnum {
	   LOCAL (Direction.OUT),
	   /**
	    * NOTAPPLIC is declared with no argument, so the no-argument constructor gives it
	    * Direction.INOUT. Every other ordinary constant here uses OUT, so NOTAPPLIC is the only
	    * ordinary attachsec value with INOUT.
	    */
	   NOTAPPLIC (),
	   VERIFY (Direction.OUT),
	   
	   /**
	    * The three special values are declared last in every enum. Their ordinals therefore follow
	    * all ordinary values, and compareTo, EnumSet ranges and values() iteration depend on this
	    * order. Adding a new ordinary value after them would shift that order.
	    */
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   /**
	    * This field is final and set only by the three-argument constructor. It is false for every
	    * constant that does not begin with an underscore.
	    */
	   private final boolean specialValue;
	    
	   /**
	    * This field is never null for any constant, because every constructor path passes a
	    * Direction constant.
	    */
	   private final Direction direction;
	    
	   /**
	    * The constructors form a chain. No arguments gives Direction.INOUT, one argument adds
	    * specialValue false, and only the two-argument form sets the fields. Both final fields are
	    * therefore assigned exactly once for every constant.
	    */
	   AttachsecValue() {
	      this(Direction.INOUT);
	   }

	   AttachsecValue(Direction direction) {
	      this(direction, false);
	   }

	   /**
	    * Only the three constants beginning with an underscore pass true here, so isSpecialValue()
	    * is true for exactly those three in every enum in this file.
	    */
	   AttachsecValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      // _UNSPECIFIED is the only constant whose text differs from its name, and it prints as
	      // an empty string. The check uses name(), which enums cannot override, so it cannot
	      // recurse through toString(). Because valueOf() also matches on name(),
	      // valueOf("_UNSPECIFIED") still works while valueOf("") throws. Code that turns a value
	      // back into a constant must use name(), not toString().
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of authenticate in CICS.
	 */
	public static enum AuthenticateValue implements ICICSEnum {
	   /**
	    * Every ordinary authenticate value is declared OUT. Only _UNSPECIFIED in this enum reports
	    * INOUT.
	    */
	   ASSERTED (Direction.OUT),
	   AUTOAUTH (Direction.OUT),
	   AUTOREGISTER (Direction.OUT),
	   /** client supplies a user ID and password.
	    */
	   BASICAUTH (Direction.OUT),
	   CERTIFICAUTH (Direction.OUT),
	   NOAUTHENTIC (Direction.OUT),
	   
	   /**
	    * Special values follow the same rule as in AttachsecValue: _UNSPECIFIED is INOUT, and the
	    * other two are OUT and flagged special.
	    */
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   AuthenticateValue() {
	      this(Direction.INOUT);
	   }

	   AuthenticateValue(Direction direction) {
	      this(direction, false);
	   }

	   AuthenticateValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      // Same rule as in AttachsecValue: only _UNSPECIFIED prints as "", and every other
	      // constant prints its declared name. Comparing toString() with "" is therefore a test
	      // for _UNSPECIFIED.
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of changeAgent in CICS.
	 */
	public static enum ChangeAgentValue implements ICICSEnum {
	   /**
	    * These constants have no argument list, so each one goes through the no-argument
	    * constructor. Every ordinary changeAgent value is therefore Direction.INOUT with
	    * specialValue false.
	    */
	   CREATESPI,
	   CSDAPI,
	   CSDBATCH,
	   DREPAPI,
	   DREPBATCH,
	   NOTAPPLIC,
	   SYSTEM,
	   
	   /**
	    * Every ordinary changeAgent value is INOUT, just like _UNSPECIFIED. Direction cannot tell
	    * them apart, but isSpecialValue() can.
	    */
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   ChangeAgentValue() {
	      this(Direction.INOUT);
	   }

	   ChangeAgentValue(Direction direction) {
	      this(direction, false);
	   }

	   ChangeAgentValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      // Only _UNSPECIFIED maps to an empty string. Any code that parses text must handle ""
	      // separately, because valueOf("") throws IllegalArgumentException.
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of dnsstatus in CICS.
	 */
	public static enum DnsstatusValue implements ICICSEnum {
	   DEREGERROR (Direction.OUT),
	   /**
	    * DEREGISTERED uses the no-argument constructor and gets Direction.INOUT. The other
	    * ordinary dnsstatus values are all OUT.
	    */
	   DEREGISTERED (),
	   NOTAPPLIC (Direction.OUT),
	   REGERROR (Direction.OUT),
	   REGISTERED (Direction.OUT),
	   UNAVAILABLE (Direction.OUT),
	   UNREGISTERED (Direction.OUT),
	   
	   /**
	    * Here DEREGISTERED also reports INOUT, so Direction does not distinguish it from
	    * _UNSPECIFIED. Use isSpecialValue() for that.
	    */
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   DnsstatusValue() {
	      this(Direction.INOUT);
	   }

	   DnsstatusValue(Direction direction) {
	      this(direction, false);
	   }

	   DnsstatusValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of grpcritical in CICS.
	 */
	public static enum GrpcriticalValue implements ICICSEnum {
	   /**
	    * Both ordinary values are OUT, so _UNSPECIFIED is the only INOUT constant in this enum.
	    */
	   CRITICAL (Direction.OUT),
	   NONCRITICAL (Direction.OUT),
	   
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   GrpcriticalValue() {
	      this(Direction.INOUT);
	   }

	   GrpcriticalValue(Direction direction) {
	      this(direction, false);
	   }

	   GrpcriticalValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of hosttype in CICS.
	 */
	public static enum HosttypeValue implements ICICSEnum {
	   /**
	    * All ordinary hosttype values pass Direction.OUT explicitly, so none of them uses the
	    * no-argument constructor.
	    */
	   ANY (Direction.OUT),
	   DEFAULT (Direction.OUT),
	   /** use host name specified in the HOST attribute.
	    */
	   HOSTNAME (Direction.OUT),
	   IPV4 (Direction.OUT),
	   IPV6 (Direction.OUT),
	   NOTAPPLIC (Direction.OUT),
	   
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   HosttypeValue() {
	      this(Direction.INOUT);
	   }

	   HosttypeValue(Direction direction) {
	      this(direction, false);
	   }

	   HosttypeValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of installAgent in CICS.
	 */
	public static enum InstallAgentValue implements ICICSEnum {
	   /**
	    * As in ChangeAgentValue, bare constants here get Direction.INOUT and specialValue false
	    * through the no-argument constructor.
	    */
	   BUNDLE,
	   CREATESPI,
	   CSDAPI,
	   /** resource or resources were dynamically installed as part of a group by the GRPLIST function at CICS initialization.
	    */
	   GRPLIST,
	   
	   /**
	    * Every ordinary installAgent value is INOUT, just like _UNSPECIFIED. Only isSpecialValue()
	    * distinguishes them.
	    */
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   InstallAgentValue() {
	      this(Direction.INOUT);
	   }

	   InstallAgentValue(Direction direction) {
	      this(direction, false);
	   }

	   InstallAgentValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of ipfamily in CICS.
	 */
	public static enum IpfamilyValue implements ICICSEnum {
	   /** IP address is in IPV4 format.
	    */
	   IPV4 (Direction.OUT),
	   /** IP address is in IPV6 format.
	    */
	   IPV6 (Direction.OUT),
	   /** family of the IP address is not known.
	    */
	   UNKNOWN (Direction.OUT),
	   
	   /**
	    * The ordinary ipfamily values all pass Direction.OUT. The special values below keep the
	    * common pattern used by every enum in this file.
	    */
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   IpfamilyValue() {
	      this(Direction.INOUT);
	   }

	   IpfamilyValue(Direction direction) {
	      this(direction, false);
	   }

	   IpfamilyValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of privacy in CICS.
	 */
	public static enum PrivacyValue implements ICICSEnum {
	   /** TLS is not supported.
	    */
	   NOTSUPPORTED (Direction.OUT),
	   /** TLS is required.
	    */
	   REQUIRED (Direction.OUT),
	   /** TLS is supported.
	    */
	   SUPPORTED (Direction.OUT),
	   
	   /**
	    * The ordinary privacy values are all OUT. Only the special values set the specialValue
	    * flag.
	    */
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   PrivacyValue() {
	      this(Direction.INOUT);
	   }

	   PrivacyValue(Direction direction) {
	      this(direction, false);
	   }

	   PrivacyValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of protocol in CICS.
	 */
	public static enum ProtocolValue implements ICICSEnum {
	   /** ECI received from external CICS interface clients.
	    */
	   ECI (Direction.OUT),
	   /** HTTP data received from a client.
	    */
	   HTTP (Direction.OUT),
	   /** IIOP requests.
	    */
	   IIOP (Direction.OUT),
	   /** internet protocol for the CICS-to-CICS IP interconnectivity feature.
	    */
	   IPIC (Direction.OUT),
	   /** user-defined data.
	    */
	   USER (Direction.OUT),
	   
	   /**
	    * Every protocol value is declared OUT. _UNSPECIFIED alone is INOUT and prints as "".
	    */
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   ProtocolValue() {
	      this(Direction.INOUT);
	   }

	   ProtocolValue(Direction direction) {
	      this(direction, false);
	   }

	   ProtocolValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of serviceStatus in CICS.
	 */
	public static enum ServiceStatusValue implements ICICSEnum {
	   /**
	    * CLOSED, IMMCLOSE and OPEN take the no-argument constructor and get Direction.INOUT. The
	    * matching transitional forms CLOSING, IMMCLOSING and OPENING are declared OUT. Changing
	    * the empty parentheses to an argument changes the Direction these constants report.
	    */
	   CLOSED (),
	   CLOSING (Direction.OUT),
	   IMMCLOSE (),
	   IMMCLOSING (Direction.OUT),
	   OPEN (),
	   OPENING (Direction.OUT),
	   
	   /**
	    * In this enum, _UNSPECIFIED shares INOUT with CLOSED, IMMCLOSE and OPEN. Checking for
	    * INOUT alone does not identify it, so use isSpecialValue() or name() as well.
	    */
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   ServiceStatusValue() {
	      this(Direction.INOUT);
	   }

	   ServiceStatusValue(Direction direction) {
	      this(direction, false);
	   }

	   ServiceStatusValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of socketCloseAction in CICS.
	 */
	public static enum SocketCloseActionValue implements ICICSEnum {
	   /**
	    * Both ordinary values are OUT. The remaining constants are the three special values shared
	    * by every enum here.
	    */
	   TIMEOUT (Direction.OUT),
	   WAIT (Direction.OUT),
	   
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   SocketCloseActionValue() {
	      this(Direction.INOUT);
	   }

	   SocketCloseActionValue(Direction direction) {
	      this(direction, false);
	   }

	   SocketCloseActionValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
	 		
	/**
	 * The enumeration corresponding to the values of ssltype in CICS.
	 */
	public static enum SsltypeValue implements ICICSEnum {
	   /** work is under AT-TLS control rather than EXEC CICS control.
	    */
	   ATTLSAWARE (Direction.OUT),
	   /** TLS with client certificate authentication.
	    */
	   CLIENTAUTH (Direction.OUT),
	   /** TLS support is not active.
	    */
	   NOSSL (Direction.OUT),
	   /** TLS is active.
	    */
	   SSL (Direction.OUT),
	   
	   /**
	    * Ordinary ssltype values are all OUT. As elsewhere, only _UNSPECIFIED is INOUT.
	    */
	   _UNSPECIFIED(Direction.INOUT, true),
	   
	   _UNSUPPORTED(Direction.OUT, true),
	   
	   _UNEXPECTED(Direction.OUT, true);
	    
	   private final boolean specialValue;
	    
	   private final Direction direction;
	    
	   SsltypeValue() {
	      this(Direction.INOUT);
	   }

	   SsltypeValue(Direction direction) {
	      this(direction, false);
	   }

	   SsltypeValue(Direction direction, boolean specialValue) {
	      this.direction = direction;
	      this.specialValue = specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public boolean isSpecialValue() {
	      return specialValue;
	   }

	   /** 
	    * {@inheritDoc}
	    */
	   public Direction getDirection() {
	      return direction;
	   }

	   @Override
	   public String toString() {
	      if ("_UNSPECIFIED".equals(name())) {
	         return "";
	      }
	      return super.toString();
	   }
	   		 
	}
}
