/*
 * Parses tracking and event request URLs and checks where each query parameter lands in a
 * TianqiSawLog builder. The track URL uses the short new keys, while the event URL sits under a
 * __legacy_log__ path and uses numbered fN keys. Both carry a backquote-separated ecm value that
 * fills the e-commerce info. A second test covers the colour part of the browser settings value.
 */
package com.ralbenia.carpenter.tianqi;

import static org.junit.Assert.assertEquals;

import java.net.URLEncoder;

import org.junit.Test;

import com.ralbenia.carpenter.CarpenterLogs.Pair;
import com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool;
import com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo;
import com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo;
import com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.ShoppingCartActionType;
import com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog;
import com.ralbenia.carpenter.tianqi.TianqiLogs.User;

public class TianqiRequestUrlTest {

    /**
     * Query values are URL-encoded as UTF-8 before they go into the URLs, so the parser must
     * decode them; pt=Home+Page shows a plus sign decoding to a space.
     */
    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    @Test
    public void trackAndEventUrlsFillTheSawLog() throws Exception {
        // new keys; ecm: user, type, tx id, value, items, is-first, browsing, age|gender|edu, cart, search, promotion
        String track = "http://127.0.0.1/t.gif?hn=www.shop.com&cct=1330000000000&sc=3&se=baidu&kw=shoes&pf=0"
                + "&pu=" + enc("http://www.shop.com/a?b=1") + "&pt=Home+Page&tag=t1&ao=S001&tkv=" + enc("a|1;b|x")
                + "&tsuid=u1&tsoid=o1&tst=1.5&plf=Win&bt=IE&bs=" + enc("1024x768,24-bit,10.1,1") + "&plt=300"
                + "&ecm=" + enc("u1`1`T9`12.5`shoes^boot^SK1^2|hats^cap^SK2^1`0`shoes^boot^SK1`30|1|college"
                        + "`1|hats^cap^SK2^1`boots`sale")
                + "&oc=" + enc("google`cpc`running shoes`banner1`spring");
        // The builder starts with one pair, so the test can see whether parsing appends to the
        // existing point key-values or replaces them.
        TianqiSawLog.Builder b = TianqiSawLog.newBuilder().addPointKvs(Pair.newBuilder().setKey("old").setValue(""));
        new TianqiTrackRequestUrl(track).populateTrackSawLog(b);
        TianqiSawLog log = b.build();
        assertEquals("www.shop.com", log.getDomain());
        assertEquals(1330000000000L, log.getFirstPartyCookieTs());
        assertEquals(3, log.getFirstPartyCookieSc());
        assertEquals("baidu shoes", log.getSearchEngineId() + " " + log.getSearchKeyword());
        assertEquals(ThreeValueBool.FALSE, log.getIsPaidSearch());
        assertEquals("http://www.shop.com/a?b=1", log.getPageUrl());
        assertEquals("Home Page|t1|S001|u1|o1", log.getPageTitle() + "|" + log.getPageTag() + "|"
                + log.getSiteCode() + "|" + log.getUserId() + "|" + log.getOrderId());
        // There are two pairs, a and b from tkv, and not three, so the earlier old pair is
        // replaced rather than kept.
        assertEquals(2, log.getPointKvsCount());
        assertEquals("b=x", log.getPointKvs(1).getKey() + "=" + log.getPointKvs(1).getValue());
        // tst=1.5 comes back as 15000 and the ecm value 12.5 as 125000, so amounts are stored as
        // integers scaled by 10000.
        assertEquals(15000, log.getOrderValue());
        // bs holds resolution, colour depth, flash version and java support; the -bit suffix is
        // dropped to give 24, and the trailing 1 becomes TRUE.
        assertEquals("1024x768 24 10.1", log.getScreenResolution() + " " + log.getScreenColor() + " "
                + log.getFlashVersion());
        assertEquals(ThreeValueBool.TRUE, log.getSupportJava());
        assertEquals(300, log.getPageLoadTime());
        ECommerceInfo ecm = log.getEcomInfo();
        // The user comes from the first two ecm fields plus age|gender|edu: 30|1|college gives age
        // 30, isMale TRUE and education college, and type 1 maps to NEW.
        assertEquals(User.newBuilder().setId("u1").setType(User.Type.NEW).setAge(30).setIsMale(ThreeValueBool.TRUE)
                .setEducation("college").build(), ecm.getUser());
        assertEquals("T9", ecm.getTransaction().getId());
        assertEquals(125000, ecm.getTransaction().getValue());
        assertEquals(ThreeValueBool.FALSE, ecm.getTransaction().getIsFirst());
        assertEquals(2, ecm.getTransaction().getItemsCount());
        // Items split on | and each item on ^: the second part is the product name, the third the
        // SKU and the fourth the quantity, so shoes^boot^SK1^2 has quantity 2.
        assertEquals("cap", ecm.getTransaction().getItems(1).getProduct().getName());
        assertEquals(2, ecm.getTransaction().getItems(0).getQuantity());
        assertEquals("SK1", ecm.getBrowsingItem().getSku());
        // The cart field 1|hats^cap^SK2^1 is an action type followed by one item in the same ^
        // layout.
        assertEquals(ShoppingCartActionType.valueOf(1), ecm.getCartAction().getActionType());
        assertEquals("SK2", ecm.getCartAction().getActionItem().getProduct().getSku());
        assertEquals("boots sale", ecm.getSiteSearchKeyword() + " " + ecm.getPromotionName());
        assertEquals(ExternalSourceInfo.newBuilder().setAdvertiser("google").setMedium("cpc")
                .setKeyword("running shoes").setAdContent("banner1").setAdName("spring").build(),
                log.getExtSourceInfo());

        // legacy keys are read on a __legacy_log__ path, new keys there are ignored
        String event = "http://127.0.0.1/__legacy_log__/e.gif?f2=www.shop.com&f5=1330000000001&f6=4&f8=S002"
                + "&f9=" + enc("http://www.shop.com/b") + "&f10=Cart&f11=" + enc("http://www.shop.com/buy")
                + "&f12=cart&ec=wrong&f13=add&f14=red+shoe&f15=12&f16=Linux&f17=FF&f19=" + enc("u2`2");
        b = TianqiSawLog.newBuilder();
        new TianqiEventRequestUrl(event).populateEventSawLog(b);
        log = b.build();
        assertEquals("www.shop.com 1330000000001 4 S002", log.getDomain() + " " + log.getFirstPartyCookieTs() + " "
                + log.getFirstPartyCookieSc() + " " + log.getSiteCode());
        assertEquals("http://www.shop.com/b|Cart|http://www.shop.com/buy", log.getPageUrl() + "|"
                + log.getPageTitle() + "|" + log.getClickLink());
        assertEquals("cart|add|red shoe|12", log.getEventCategory() + "|" + log.getEventAction() + "|"
                + log.getEventLabel() + "|" + log.getEventValue());
        assertEquals(User.newBuilder().setId("u2").setType(User.Type.POTENTIAL).build(), log.getEcomInfo().getUser());
        // The event ecm u2`2 carries only the user, with type 2 giving POTENTIAL, so the
        // transaction id stays empty; ec=wrong is a new-style key and is ignored on this path.
        assertEquals("", log.getEcomInfo().getTransaction().getId());
    }

    @Test
    public void screenColourWithoutSuffixOrValueParses() throws Exception {
        for (String colour : new String[] {"16", ""}) {
            TianqiSawLog.Builder b = TianqiSawLog.newBuilder();
            new TianqiTrackRequestUrl("http://127.0.0.1/t.gif?ao=S001&bs=" + enc("800x600," + colour + ",9")).populateTrackSawLog(b);
            // An empty colour part yields 0 and a bare 16 yields 16, and in both cases the flash
            // version after it is still read.
            assertEquals(colour.isEmpty() ? 0 : 16, b.getScreenColor());
            assertEquals("9", b.getFlashVersion());
        }
    }
}
