/*
 * Checks a table indexed by Proxy.Type ordinal: DIRECT maps to 1, HTTP to 2, and SOCKS to 0, the
 * default int value, which means no case.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.net.Proxy;

public class ProxyTypeSwitchMapTest {

    @Test
    public void directAndHttpHaveTheirCasesAndSocksNone() {
        int[] map = ProxyTypeSwitchMap.$SwitchMap$java$net$Proxy$Type;
        assertEquals(1, map[Proxy.Type.DIRECT.ordinal()]);
        assertEquals(2, map[Proxy.Type.HTTP.ordinal()]);
        assertEquals(0, map[Proxy.Type.SOCKS.ordinal()]);
    }
}
