/*
 * Checks two kinds of lookup: the IP store's range lookup, its bounds and clear, and the
 * user-agent and language parsers with the defaults given to their constructors.
 */
package com.ralbenia.carpenter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.hadoop.conf.Configuration;
import org.junit.Test;

public class LookupRulesTest {

    @Test
    public void ipStoreFindsAddressesInsideRangesOnly() throws Exception {
        IPStore store = new HIPStore(new Configuration());
        store.init();
        assertEquals("110000", store.getIPInfo("1.0.1.0").getRegionId());
        assertEquals("1", store.getIPInfo("1.0.3.255").getOperatorId());
        assertEquals("440000", store.getIPInfo("202.96.255.255").getRegionId());
        assertNull(store.getIPInfo("1.0.0.255"));
        assertNull(store.getIPInfo("1.0.4.0"));
        assertNull(store.getIPInfo("27.7.255.255"));
        assertNull(store.getIPInfo("255.255.255.255"));
        store.clear();
        assertNull(store.getIPInfo("1.0.1.0"));
    }

    @Test
    public void userAgentAndLanguageTakeTheFirstMatch() {
        UserAgentParser ua = new UserAgentParser("os0", "br0");
        ua.addPlatformCodeId("Windows NT 6.1", "win7");
        ua.addPlatformCodeId("Windows", "win");
        ua.addBrowserCodeId("Chrome", "chrome");
        ua.addBrowserCodeId("Safari", "safari");
        // Both browser tokens appear in this string, and the rule added first wins; likewise the
        // NT 6.1 platform rule is added before the broader one.
        ua.parse("Mozilla/5.0 (Windows NT 6.1) Chrome/20 Safari/536");
        assertEquals("win7", ua.getPlatformId());
        assertEquals("chrome", ua.getBrowserId());
        ua.parse("Mozilla/5.0 (Windows NT 5.1) Safari/536");
        assertEquals("win", ua.getPlatformId());
        assertEquals("safari", ua.getBrowserId());
        ua.parse("curl/7");
        assertEquals("os0", ua.getPlatformId());
        assertEquals("br0", ua.getBrowserId());

        LanguageParser lang = new LanguageParser("0", false);
        lang.addLanguageCodeId("EN-US", "2");
        lang.addLanguageCodeId("fr", "5");
        // Matching ignores case and skips unknown entries in the comma list; with a space after
        // the comma, as in the last case, nothing matches and the default comes back.
        assertEquals("2", lang.getLanguageId("xx,en-us,fr"));
        assertEquals("5", lang.getLanguageId("FR"));
        assertEquals("0", lang.getLanguageId("xx, fr"));
    }
}
