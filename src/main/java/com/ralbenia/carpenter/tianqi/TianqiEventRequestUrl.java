package com.ralbenia.carpenter.tianqi;

import com.ralbenia.carpenter.util.URLUtils;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

/**
 * The Class TianqiEventRequestUrl.
 */
public class TianqiEventRequestUrl {
	
	/**
	 * Each field has two query keys: the older "fN" form and a shorter newer name. id(legacy)
	 * picks one, so a whole request is read in a single scheme.
	 */
	private enum Parameter {
		DOMAIN("f2", "hn"), FPC_TIMESTAMP("f5", "cct"), FPC_SESSION_COUNT("f6", "sc"), 
		SITE_CODE("f8", "ao"), PAGE_URL("f9", "pu"), PAGE_TITLE("f10", "pt"),
		CLICK_LINK("f11", "cl"), EVENT_CATEGORY("f12", "ec"), EVENT_ACTION("f13", "ea"),
		EVENT_LABEL("f14", "el"), EVENT_VALUE("f15", "ev"),
		PLATFORM("f16", "plf"), BROWSER("f17", "bt"), ECOMMERCE_INFO("f19", "ecm");
		
		private final String legacyId_;
		private final String newId_;
		
		Parameter(String legacyId, String newId) {
			this.legacyId_ = legacyId;
			this.newId_ = newId;
		}
		
		public String id(boolean legacy) {
			return legacy ? legacyId_ : newId_;
		}
	}
	
	/** The domain_. */
	private String domain_;
	
	/** The fpc timestamp_. */
	private long fpcTimeStamp_;
	
	/** The fpc session_ count. */
	private int 	fpcSessionCount_;
	
	/** The site code_. */
	private String  siteCode_;
	
	/** The page ur l_. */
	private String  pageURL_;
	
	/** The page title_. */
	private String  pageTitle_;
	
	/** The click link_. */
	private String  clickLink_;
	
	/** The event category_. */
	private String  eventCategory_;
	
	/** The event action_. */
	private String  eventAction_;
	
	/** The event label_. */
	private String  eventLabel_;
	
	/** The event value_. */
	private String  eventValue_;
	
	/** The platform_. */
	private String  platform_;
	
	/** The browser_. */
	private String  browser_;
	
	/** The ecom info_. */
	private TianqiLogs.ECommerceInfo  ecomInfo_;
	
	/**
	 * Instantiates a new tianqi event request url. Construct an empty object
	 * 
	 * 
	 */
	public TianqiEventRequestUrl() {
	}
	
	/**
	 * Instantiates a new tianqi event request url.
	 * 
	 * @param url
	 *            the url
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public TianqiEventRequestUrl(String url) throws IOException {
		// A malformed string makes new URL throw MalformedURLException, which is an IOException,
		// hence the throws clause.
		this(new URL(url));
	}
	
	/**
	 * Instantiates a new tianqi event request url.
	 * 
	 * @param url
	 *            the url
	 */
	public TianqiEventRequestUrl(URL url) {
		// Fields are filled at construction; the no-arg constructor leaves every String field null
		// until parse is called.
		parse(url);
	}
	

	/**
	 * Parses the the URL
	 * @param url url
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public void parse(String url) throws IOException {
		parse(new URL(url));
	}
	
	/**
	 * Parses the the URL
	 * @param url url
	 */
	public void parse(URL url) {
		// prepare key-values
		Map<String, String> kvs = URLUtils.extractKvFromQueryString(url);
		// One path marker selects the key scheme for every parameter, so keys written in the other
		// scheme are not read at all.
		boolean legacy = url.getPath().contains("__legacy_log__");
		
		
		// parse assigns every field, so reusing an object for another URL keeps nothing from the
		// previous one. Decoded text fields become "" when their key is missing or cannot be
		// decoded.
		domain_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.DOMAIN.id(legacy)), true);
		
		// Missing or non-numeric counters read as 0; a session count of "abc" or an out-of-range
		// "99999999999" gives 0 rather than an exception.
		fpcTimeStamp_ = TianqiLogUtils.longValue(kvs.get(Parameter.FPC_TIMESTAMP.id(legacy)), true);
		
		fpcSessionCount_ = TianqiLogUtils.intValue(kvs.get(Parameter.FPC_SESSION_COUNT.id(legacy)), true);
		
		// Kept raw, without URL decoding; unlike the decoded fields this is null when the key is
		// absent.
		siteCode_ = kvs.get(Parameter.SITE_CODE.id(legacy));
					
		pageURL_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.PAGE_URL.id(legacy)), true);
		
		pageTitle_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.PAGE_TITLE.id(legacy)), true);
		
		clickLink_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.CLICK_LINK.id(legacy)), true);
		
		eventCategory_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.EVENT_CATEGORY.id(legacy)), true);
		
		eventAction_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.EVENT_ACTION.id(legacy)), true);
		
		eventLabel_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.EVENT_LABEL.id(legacy)), true);
		
		// Raw and possibly null, like the site code.
		eventValue_ = kvs.get(Parameter.EVENT_VALUE.id(legacy));
		
		platform_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.PLATFORM.id(legacy)), true);
		
		browser_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.BROWSER.id(legacy)), true);
		
		// A missing or empty value yields the default ECommerceInfo, never null.
		ecomInfo_ = TianqiLogUtils.parseECommerceInfo(kvs.get(Parameter.ECOMMERCE_INFO.id(legacy)));
		
	}
	
	/**
	 * Get domain.
	 * 
	 * @return the domain
	 */
	public String getDomain() {
		return domain_;
	}
	
	
	/**
	 * Gets the first party cookie timestamp.
	 * 
	 * @return the first party cookie timestamp
	 */
	public long getFirstPartyCookieTimestamp() {
		return fpcTimeStamp_;
	}

	/**
	 * Gets the first party cookie session count.
	 * 
	 * @return the first party cookie session count
	 */
	public int getFirstPartyCookieSessionCount() {
		return fpcSessionCount_;
	}

	/**
	 * Gets the site code.
	 * 
	 * @return the site code
	 */
	public String getSiteCode() {
		return siteCode_;
	}

	/**
	 * Gets the page url.
	 * 
	 * @return the page url
	 */
	public String getPageURL() {
		return pageURL_;
	}

	/**
	 * Gets the page title.
	 * 
	 * @return the page title
	 */
	public String getPageTitle() {
		return pageTitle_;
	}

	/**
	 * Gets the click link.
	 * 
	 * @return the click link
	 */
	public String getClickLink() {
		return clickLink_;
	}
	
	/**
	 * Gets the event category.
	 * 
	 * @return the event category
	 */
	public String getEventCategory() {
		return eventCategory_;
	}

	/**
	 * Gets the event action.
	 * 
	 * @return the event action
	 */
	public String getEventAction() {
		return eventAction_;
	}

	/**
	 * Gets the event label.
	 * 
	 * @return the event label
	 */
	public String getEventLabel() {
		return eventLabel_;
	}

	/**
	 * Gets the event value.
	 * 
	 * @return the event value
	 */
	public String getEventValue() {
		return eventValue_;
	}
	
	/**
	 * Gets the platform.
	 * 
	 * @return the platform
	 */
	public String getPlatform() {
		return platform_;
	}
		
	/**
	 * Gets the browser.
	 * 
	 * @return the browser
	 */
	public String getBrowser() {
		return browser_;
	}
	
	/**
	 * Gets the e commerce info.
	 * 
	 * @return the e commerce info
	 */
	public TianqiLogs.ECommerceInfo getECommerceInfo() {
		return ecomInfo_;
	}

	/**
	 * Populate event saw log.
	 * 
	 * @param sawlogBuilder
	 *            the sawlog builder
	 */
	public void populateEventSawLog(TianqiLogs.TianqiSawLog.Builder sawlogBuilder) {
		// Copies the fields parsed above into the builder; platform and browser are not copied
		// here.
		sawlogBuilder.setDomain(this.getDomain())
				.setFirstPartyCookieTs(this.getFirstPartyCookieTimestamp())
				.setFirstPartyCookieSc(this.getFirstPartyCookieSessionCount())
				.setSiteCode(this.getSiteCode())
				.setPageUrl(this.getPageURL())
				.setPageTitle(this.getPageTitle())
				.setClickLink(this.getClickLink())
				.setEventCategory(this.getEventCategory())
				.setEventAction(this.getEventAction())
				.setEventLabel(this.getEventLabel())
				.setEventValue(this.getEventValue())
				.setEcomInfo(this.getECommerceInfo());
	}
}
