// Stand-in for PageSuite utilities' FileManipUtils: reads a file of the app's files dir as text, or null.
package com.pagesuite.utilities;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileManipUtils {
    public static String readFile(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
