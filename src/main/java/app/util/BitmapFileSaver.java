/*
 * Writes bitmaps to disk. save(bitmap, file, format) compresses into a given file and creates its
 * folder. save(bitmap, format) puts a timestamp-named image into the album: from API 29 it goes
 * straight through a MediaStore insert, and before that it calls the file overload and then
 * registers the file. The class also holds constant analytics pairs, a storage-state check and
 * share helpers that convert dp, decode, bound-check and JPEG-compress images. All members are
 * static and keep no mutable state, so calls need no order.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Bitmap saving helpers: to a given file, and to the system album.
 */
public final class BitmapFileSaver {
    /**
     * Private so the class is used only through its static members.
     */
    private BitmapFileSaver() {
    }

    /*
     * Analytics event ids (first) and their category / shape id (second): calculator-tab unit
     * categories, unit-list categories and geometry shapes. first is also sent to the member page
     * as its buried type.
     */
    public static final kotlin.Pair<String, Integer> CALC_PAIR_1 = new kotlin.Pair<>("main_unit_len", 1);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_2 = new kotlin.Pair<>("main_unit_area", 2);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_3 = new kotlin.Pair<>("main_unit_volume", 3);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_4 = new kotlin.Pair<>("main_unit_mass", 4);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_5 = new kotlin.Pair<>("main_unit_time", 5);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_6 = new kotlin.Pair<>("main_unit_speed", 6);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_7 = new kotlin.Pair<>("main_unit_temperature", 7);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_8 = new kotlin.Pair<>("main_unit_density", 8);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_9 = new kotlin.Pair<>("main_unit_force", 9);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_10 = new kotlin.Pair<>("main_unit_power", 10);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_11 = new kotlin.Pair<>("main_unit_pressure", 11);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_12 = new kotlin.Pair<>("main_unit_angle", 12);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_13 = new kotlin.Pair<>("main_unit_data", 13);
    public static final kotlin.Pair<String, Integer> CALC_PAIR_DEFAULT = new kotlin.Pair<>("main_unit_other", 0);
    public static final kotlin.Pair<String, Integer> unitPair1 = new kotlin.Pair<>("unit_list_len", 1);
    public static final kotlin.Pair<String, Integer> unitPair2 = new kotlin.Pair<>("unit_list_area", 2);
    public static final kotlin.Pair<String, Integer> unitPair3 = new kotlin.Pair<>("unit_list_volume", 3);
    public static final kotlin.Pair<String, Integer> unitPair4 = new kotlin.Pair<>("unit_list_mass", 4);
    public static final kotlin.Pair<String, Integer> unitPair5 = new kotlin.Pair<>("unit_list_time", 5);
    public static final kotlin.Pair<String, Integer> unitPair6 = new kotlin.Pair<>("unit_list_speed", 6);
    public static final kotlin.Pair<String, Integer> unitPair7 = new kotlin.Pair<>("unit_list_temperature", 7);
    public static final kotlin.Pair<String, Integer> unitPair8 = new kotlin.Pair<>("unit_list_density", 8);
    public static final kotlin.Pair<String, Integer> unitPair9 = new kotlin.Pair<>("unit_list_force", 9);
    public static final kotlin.Pair<String, Integer> unitPair10 = new kotlin.Pair<>("unit_list_power", 10);
    public static final kotlin.Pair<String, Integer> unitPair11 = new kotlin.Pair<>("unit_list_pressure", 11);
    public static final kotlin.Pair<String, Integer> unitPair12 = new kotlin.Pair<>("unit_list_angle", 12);
    public static final kotlin.Pair<String, Integer> unitPair13 = new kotlin.Pair<>("unit_list_data", 13);
    public static final kotlin.Pair<String, Integer> unitPairDefault = new kotlin.Pair<>("unit_list_other", 0);
    public static final kotlin.Pair<String, Integer> geometricPair0 = new kotlin.Pair<>("geometric_triangle", 0);
    public static final kotlin.Pair<String, Integer> geometricPair1 = new kotlin.Pair<>("geometric_parallelogram", 1);
    public static final kotlin.Pair<String, Integer> geometricPair2 = new kotlin.Pair<>("geometric_rhombus", 2);
    public static final kotlin.Pair<String, Integer> geometricPair3 = new kotlin.Pair<>("geometric_trapezoid", 3);
    public static final kotlin.Pair<String, Integer> geometricPair4 = new kotlin.Pair<>("geometric_circle", 4);
    public static final kotlin.Pair<String, Integer> geometricPair5 = new kotlin.Pair<>("geometric_sector", 5);
    public static final kotlin.Pair<String, Integer> geometricPair7 = new kotlin.Pair<>("geometric_sphere", 7);
    public static final kotlin.Pair<String, Integer> geometricPair8 = new kotlin.Pair<>("geometric_cylinder", 8);
    public static final kotlin.Pair<String, Integer> geometricPair9 = new kotlin.Pair<>("geometric_cone", 9);
    public static final kotlin.Pair<String, Integer> geometricPair10 = new kotlin.Pair<>("geometric_pyramid", 10);
    public static final kotlin.Pair<String, Integer> geometricPair11 = new kotlin.Pair<>("geometric_square_pyramid", 11);
    public static final kotlin.Pair<String, Integer> geometricPair12 = new kotlin.Pair<>("geometric_cuboid", 12);
    public static final kotlin.Pair<String, Integer> geometricPair13 = new kotlin.Pair<>("geometric_distance", 13);
    public static final kotlin.Pair<String, Integer> geometricPair14 = new kotlin.Pair<>("geometric_triangle_points", 14);
    /**
     * Its id is -1, not 0 as in the other default pairs; here 0 already belongs to geometricPair0.
     */
    public static final kotlin.Pair<String, Integer> geometricPairDefault = new kotlin.Pair<>("geometric_other", -1);
    /* Formula categories of the formulas tab (FormulaViewModel, FormulaActivity), by category id. */
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_1 = new kotlin.Pair<>("formula_algebra", 1);
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_2 = new kotlin.Pair<>("formula_plane_geometry", 2);
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_3 = new kotlin.Pair<>("formula_trigonometry", 3);
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_4 = new kotlin.Pair<>("formula_sequence", 4);
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_5 = new kotlin.Pair<>("formula_inequality", 5);
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_6 = new kotlin.Pair<>("formula_derivative", 6);
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_7 = new kotlin.Pair<>("formula_integral", 7);
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_8 = new kotlin.Pair<>("formula_probability", 8);
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_9 = new kotlin.Pair<>("formula_vector", 9);
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_10 = new kotlin.Pair<>("formula_complex", 10);
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_11 = new kotlin.Pair<>("formula_analytic_geometry", 11);
    /**
     * Takes id 0, which none of the numbered formula pairs uses.
     */
    public static final kotlin.Pair<String, Integer> FORMULA_PAIR_DEFAULT = new kotlin.Pair<>("formula_other", 0);

    /** Writes the bitmap to file in the given format; false when the bitmap is unusable or the write fails. */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        // A null or recycled bitmap, or a null file, gives false before anything touches the disk;
        // compressing a recycled bitmap is not allowed.
        if (bitmap == null || bitmap.isRecycled() || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        // parent is null for a bare relative name, which skips folder creation; exists() is
        // checked first since mkdirs() also returns false for a folder already there, which must
        // not count as failure.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // try-with-resources closes the stream on every path; quality 100 is the highest, and PNG,
        // being lossless, ignores it. The result is compress's own success flag.
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (Exception e) {
            // Any exception, such as the file not opening, maps to false.
            return false;
        }
    }

    /**
     * Saves the bitmap into the album (Pictures/&lt;app name&gt;) and returns its uri, or null. From API
     * 29 through MediaStore, before that as a file in the public Pictures folder, then registered
     * with MediaStore.
     */
    public static Uri save(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // Utils.getApp gives the application, so this method needs no context from the caller.
        Context context = Utils.getApp();
        // The folder is the app's visible label, e.g. a label of Tools puts images in
        // Pictures/Tools.
        String folder = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        // Every format except PNG gets the .jpg name and the image/jpeg type.
        boolean png = format == Bitmap.CompressFormat.PNG;
        // A millisecond timestamp names the file, e.g. 1700000000123.png.
        String name = System.currentTimeMillis() + (png ? ".png" : ".jpg");
        String mime = png ? "image/png" : "image/jpeg";
        ContentResolver resolver = context.getContentResolver();
        // DISPLAY_NAME and MIME_TYPE are shared by both branches; each branch then adds its own
        // location column.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        // RELATIVE_PATH exists from API 29, so only then is the row placed by column rather than
        // by a file path.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
            // The row is created before any bytes are written; a null uri means MediaStore refused
            // it and nothing needs undoing.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // openOutputStream can give null; then, as with a false compress, the uri is not
                // returned.
                if (out != null && bitmap.compress(format, 100, out)) {
                    return uri;
                }
            } catch (Exception e) {
                // fall through to the cleanup below
            }
            // Reached after a null stream, a false compress or an exception, this drops the row so
            // the album holds no empty entry.
            resolver.delete(uri, null, null);
            return null;
        }
        // Before API 29 the image is a real file under the public Pictures folder, and the file
        // overload creates the app folder.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        File file = new File(dir, name);
        if (!save(bitmap, file, format)) {
            return null;
        }
        // DATA holds the absolute path, so the inserted row points at the file just written.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The file is already saved, so a failed insert still returns a file uri; null here means
        // only that the write failed.
        return uri != null ? uri : Uri.fromFile(file);
    }

    /** True while external storage is mounted for reading and writing. */
    public static boolean isStorageAvailable() {
        // Only MEDIA_MOUNTED counts; a read-only mount gives false.
        return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
    }

    // Image helpers of the Tencent open SDK share code.
    private static final int MAX_SIDE = 10000;

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus
     * 0.5 is 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * decodeFile returns null when the path cannot be decoded.
     */
    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** True when the image file is wider or taller than the share limit. */
    public static boolean isOutOfBound(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile reads only the size into outWidth and outHeight
        // and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Each side is checked alone: 12000 by 800 is out of bound, 10000 by 10000 is not; a
        // failed decode leaves -1, giving false.
        return options.outWidth > MAX_SIDE || options.outHeight > MAX_SIDE;
    }

    /** Saves the bitmap as a JPEG in dir; the saved path, or null on failure. */
    public static String compressBitmap(Bitmap bitmap, String dir, String name) {
        File folder = new File(dir);
        // exists() first, as in save, so an existing folder is not taken as a failure.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        // FileOutputStream truncates an existing file of the same name.
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress's result is not checked, so the path is returned whenever opening, writing
            // and closing throw nothing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any exception, including a null bitmap's NullPointerException inside the try, gives
            // null.
            return null;
        }
    }
}
