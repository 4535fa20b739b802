package app.download;

import o00oo.o000O0_2;
import o00oo.o000OOo0_2;
import o00oo.o000O_2;
import o00oo.o0O0ooO_2;

import o00ooO0o.o0O0000O_2;

public final class HttpTextFetcher {

    /**
     * Returns the body only on HTTP 200. Any other status or any exception gives "", so failure
     * looks the same as an empty body.
     */
    public static String fetchText(String urls) {
        try {
            o000O_2 client = new o000O_2();
            o000OOo0_2.OooO00o_2 builder = new o000OOo0_2.OooO00o_2();
            builder.OooO0Oo(urls);
            o000O0_2.OooO00o_2 headers = builder.OooO0OO;
            headers.OooO0OO("User-Agent");
            // Every request carries this fixed mobile browser User-Agent.
            String userAgent = "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 " +
                    "(KHTML, like Gecko) Chrome/76.0.3809.100 Mobile Safari/537.36";
            o000O0_2.OooO0O0_2.OooO00o("User-Agent");
            o000O0_2.OooO0O0_2.OooO0O0(userAgent, "User-Agent");
            headers.OooO00o("User-Agent", userAgent);

            o000OOo0_2 client1 = builder.OooO00o();
            o0O0000O_2 call = new o0O0000O_2(client, client1, false);
            o0O0ooO_2 response = call.OooO0Oo();
            if (response.OooOoO0 == 200) {
                return response.OooOoo0.OooO0o0();
            }
        } catch (Exception e) {
            // Exceptions are printed and not rethrown.
            System.out.println(e.getMessage());
        }
        return "";
    }
}
