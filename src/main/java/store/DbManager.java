package store;

import android.content.Context;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.db.EnDicDatabase;
import com.valtaza.endic.lib.model.db.EnOtherDatabase;

/**
 * Holds the two dictionary databases, opened once on the application context. Main-thread
 * queries are allowed because the screens read counts and small word lists while they lay out.
 */
public class DbManager {
    private static DbManager sInstance;
    public final EnDicDatabase enDicDatabase;
    public final EnOtherDatabase enOtherDatabase;

    private DbManager() {
        Context context = Utils.getApp();
        enDicDatabase = Room.databaseBuilder(context, EnDicDatabase.class, "en_dic.db").allowMainThreadQueries().build();
        enOtherDatabase = Room.databaseBuilder(context, EnOtherDatabase.class, "en_other.db").allowMainThreadQueries().build();
    }

    public synchronized static DbManager getInstance() {
        if (sInstance == null) {
            sInstance = new DbManager();
        }
        return sInstance;
    }
}
