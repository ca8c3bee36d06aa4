package com.valtaza.endic.lib.model.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the dictionary table `word`. The meanings are stored as one string, each meaning
 * separated by MEAN_SEP, e.g. "n. 苹果|n. 苹果树".
 */
@Entity(tableName = "word")
public class EnWord {
    /**
     * A plain character that never occurs inside a meaning (Chinese meanings use full-width
     * punctuation), so splitting on it gives the meanings back unchanged.
     */
    public static final String MEAN_SEP = "|";

    @PrimaryKey
    public int id;
    public String word_name;
    public String ph_en;
    public String ph_am;
    public String means;

    /**
     * Lists show a tick or a revealed meaning for the selected rows; it is screen state only and
     * is never written to the table.
     */
    @Ignore
    private boolean selected;

    public void setMeans(String means) {
        this.means = means;
    }

    /**
     * Parsed on each call, so it always follows the current means; empty parts are dropped and a
     * null means gives an empty list.
     */
    public List<String> getMeanList() {
        List<String> list = new ArrayList<>();
        if (means == null) {
            return list;
        }
        for (String mean : means.split("\\" + MEAN_SEP)) {
            if (!mean.trim().isEmpty()) {
                list.add(mean.trim());
            }
        }
        return list;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Words loaded by different queries are different objects, so lists compare them by id: a set
     * of answered words or removeAll must treat two loads of one word as the same word.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof EnWord && ((EnWord) o).id == id);
    }

    @Override
    public int hashCode() {
        return id;
    }
}
