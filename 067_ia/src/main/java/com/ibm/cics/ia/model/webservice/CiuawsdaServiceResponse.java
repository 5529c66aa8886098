/*
 * JAXB binding for the root ciuawsda_service_response element, whose message is required and which
 * may also carry a single region, a list of regions or a list of users. Nested classes map the
 * message with its parameter list and the two wrapper lists. Their list getters create an empty
 * list on the first call, so callers never get null and can add to the returned live list.
 */
package com.ibm.cics.ia.model.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the marshalled element order as message, region, regions, users.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "message",
    "region",
    "regions",
    "users"
})
@XmlRootElement(name = "ciuawsda_service_response")
@SuppressWarnings("nls")
public class CiuawsdaServiceResponse {
    @XmlElement(required = true)
    protected Message message;
    // These three elements are optional, and each stays null when absent from the response.
    protected Region region;
    protected Regions regions;
    protected Users users;
    
	public Message getMessage() {
		return message;
	}
	
	public void setMessage(Message message) {
		this.message = message;
	}
	
	public Region getRegion() {
		return region;
	}
	
	public void setRegion(Region region) {
		this.region = region;
	}
	
	public Regions getRegions() {
		return regions;
	}
	
	public void setRegions(Regions regions) {
		this.regions = regions;
	}

	public Users getUsers() {
		return users;
	}
	
	public void setUsers(Users users) {
		this.users = users;
	}
    
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
		"msgnum",
	    "params"
	})
	public static class Message {
		@XmlElement(required = true)
	    protected String msgnum;
		
		// Each params element becomes one Params holding a single param string, and repeated
		// elements fill the list in document order.
		protected List<Params> params;
		
		public String getMsgnum() {
			return msgnum;
		}
		
		public void setMsgnum(String msgnum) {
			this.msgnum = msgnum;
		}
		
		public List<Params> getParams() {
			if (params == null) {
	            params = new ArrayList<Params>();
	        }
	        return params;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
			"param"
		})
		public static class Params {
			@XmlElement(required = true)
			protected String param;

			public String getParam() {
				return param;
			}
			
			public void setParam(String param) {
				this.param = param;
			}
		}
	}
	
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
	    "regions"
	})
	public static class Regions {
		// Collects the repeated region elements directly inside the regions wrapper; an empty
		// wrapper leaves this null until the getter replaces it with an empty list.
		@XmlElement(name = "region", required = true)
		protected List<Region> regions;

		public List<Region> getRegions() {
			if (regions == null) {
				regions = new ArrayList<Region>();
			}
			return this.regions;
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
	    "users"
	})
	public static class Users {
		// Each cincuser element inside the users wrapper becomes one CincUser, in document order.
		@XmlElement(name = "cincuser", required = true)
		protected List<CincUser> users;

		public List<CincUser> getUsers() {
			if (users == null) {
				users = new ArrayList<CincUser>();
			}
			return this.users;
		}

	}
    
}
