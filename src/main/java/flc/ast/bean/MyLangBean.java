/*
 * Pairs one LanCode, fixed at construction and read through getLanCode, with a selected flag that
 * always starts false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.other.LanCode;

public class MyLangBean {
    public boolean selected;
    @Keep
    private LanCode LanCode;

    public MyLangBean(LanCode lanCode) {
        this.LanCode = lanCode;
        selected = false;
    }

    public final LanCode getLanCode() {
        return LanCode;
    }
}
