package flc.ast.bean;

import androidx.annotation.DrawableRes;

/**
 * One daily quote of the learn page: its picture and the sentence in English and Chinese.
 * WordFragment builds the fixed list and shows the entry picked for the day.
 */
public class MyDayEnBean {
    public final int id;
    @DrawableRes
    public final int imgId;
    public final String enText;
    public final String cnText;

    public MyDayEnBean(int id, @DrawableRes int imgId, String enText, String cnText) {
        this.id = id;
        this.imgId = imgId;
        this.enText = enText;
        this.cnText = cnText;
    }
}
