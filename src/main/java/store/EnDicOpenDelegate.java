package store;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.db.EnDicDatabase_Impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Creates the word table and fills it from the shipped data file. Each line of
 * assets/endic/words.txt is one word: word, British phonetic, American phonetic and meanings,
 * separated by tabs, the meanings by "|" as the means column keeps them. Lines that are empty or
 * start with "#" are skipped; ids count the words from 1 in file order.
 */
public final class EnDicOpenDelegate extends RoomOpenHelper.Delegate {
    private static final String WORD_FILE = "endic/words.txt";

    /**
     * Room's helper calls back with the SQLite database itself, so the Room database is not kept.
     */
    public EnDicOpenDelegate(EnDicDatabase_Impl database) {
        super(1);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `word` (`id` INTEGER NOT NULL, `word_name` TEXT, `ph_en` TEXT, `ph_am` TEXT, `means` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `word`");
    }

    /**
     * Runs once, right after the tables are made, inside the open helper's create transaction.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        SupportSQLiteStatement insert = db.compileStatement("INSERT INTO `word` (`id`,`word_name`,`ph_en`,`ph_am`,`means`) VALUES (?,?,?,?,?)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(WORD_FILE), StandardCharsets.UTF_8))) {
            int id = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\t", -1);
                insert.clearBindings();
                insert.bindLong(1, ++id);
                for (int i = 0; i < 4; i++) {
                    if (i < fields.length) {
                        insert.bindString(i + 2, fields[i].trim());
                    } else {
                        insert.bindNull(i + 2);
                    }
                }
                insert.executeInsert();
            }
        } catch (IOException e) {
            // Without its data the dictionary cannot work; failing here rolls the create back,
            // so the next open tries again.
            throw new IllegalStateException("cannot read " + WORD_FILE, e);
        }
    }

    /**
     * The words never change after the fill, so no table observers are started.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }
}
