package app.util;

import java.net.Proxy;

import app.common.EnumConstants;

// Lookup tables used by switch statements over Proxy.Type and an 11-constant enum.
public abstract class ProxyTypeSwitchMap {
    /**
     * Indexed by Proxy.Type ordinal: DIRECT maps to 1, HTTP to 2, and any other type stays 0.
     */
    public static final int[] $SwitchMap$java$net$Proxy$Type = new int[Proxy.Type.values().length];
    /**
     * Indexed by the 11-constant enum's ordinal: 4 maps to 1, 5 to 2, and the others stay 0.
     */
    public static final int[] $SwitchMap$app$common$EnumConstants = new int[EnumConstants.values(11).length];

    static {
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.DIRECT.ordinal()] = 1;
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.HTTP.ordinal()] = 2;
        int[] ordinals = $SwitchMap$app$common$EnumConstants;
        ordinals[4] = 1;
        ordinals[5] = 2;
    }
}
