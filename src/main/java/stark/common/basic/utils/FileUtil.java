package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Paths for files the app writes, all inside its private files directory.
 */
public class FileUtil {

    /** A new file path in dir (created if missing), named by the current time plus ext. */
    public static String generateFilePath(String dir, String ext) {
        return generateFilePathByName(dir, System.currentTimeMillis() + ext);
    }

    /** The path of name in dir (created if missing). */
    public static String generateFilePathByName(String dir, String name) {
        File folder = new File(PathUtils.getInternalAppFilesPath(), dir);
        folder.mkdirs();
        return new File(folder, name).getAbsolutePath();
    }
}
