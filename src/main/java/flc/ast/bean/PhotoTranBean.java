/*
 * Carries one translation record: an id read through getTranId, source, result and extra texts, a
 * source and a target LanCode, a favorite flag and a position. It also has a checked flag that the
 * constructor always sets false, whatever the caller holds.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.other.LanCode;

public class PhotoTranBean {
    public boolean checked;
    public boolean favorite;
    public final String sourceText;
    public String resultText;
    public String extraText;
    @Keep
    private String TranId;
    /**
     * Only sourceText and position are final; the other public fields may be changed after
     * construction.
     */
    public final int position;
    public LanCode fromLang;
    public LanCode toLang;

    public PhotoTranBean(String tranId, String sourceText, String resultText, String extraText, LanCode fromLang, LanCode toLang, boolean favorite, int position) {
        this.TranId = tranId;
        this.sourceText = sourceText;
        this.resultText = resultText;
        this.extraText = extraText;
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.checked = false;
        this.favorite = favorite;
        this.position = position;
    }

    public final String getTranId() {
        return TranId;
    }
}
