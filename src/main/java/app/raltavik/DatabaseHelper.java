package app.raltavik;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Opens one of the app's text databases. The first open creates it from the asset named after the
 * file plus ".sql". Modes 0 to 9 name their file; ids 10 to 16 use "texts" + id + ".db", whose
 * items table holds the texts of each category.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public final String fileName;

    /**
     * mode is not used; every database is version 1.
     */
    public DatabaseHelper(int mode, Context context, String fileName) {
        super(context, fileName, null, 1);
        this.context = context;
        this.fileName = fileName;
    }

    public DatabaseHelper(Context context, int id) {
        // For example, id 12 opens "texts12.db", built from the asset "texts12.db.sql".
        this(id, context, "texts" + id + ".db");
    }

    /**
     * The extra argument is ignored; it only selects this overload.
     */
    public DatabaseHelper(Context context, int id, byte unused) {
        this(context, id);
    }

    /**
     * The extra argument is ignored; it only selects this overload.
     */
    public DatabaseHelper(Context context, int id, boolean unused) {
        this(context, id);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. Throwing leaves the version unset,
        // so the next open tries again.
        try (InputStream in = context.getAssets().open(fileName + ".sql")) {
            // Statements end with ";" at the end of a line.
            for (String statement : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\n")) {
                // Skips blank pieces, such as the text after the last ";\n".
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + fileName + ".sql", e);
        }
    }

    /**
     * Empty: the version is fixed at 1, so this never runs.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The texts of a category, in their stored order; empty for a category with no rows.
     */
    public final ArrayList<StringHolder> getItem(int category) {
        ArrayList<StringHolder> items = new ArrayList<>();
        // Ordering by rowid returns the texts in the order they were inserted.
        Cursor cursor = getReadableDatabase().query("items", new String[]{"text"}, "category=?",
                new String[]{String.valueOf(category)}, null, null, "rowid");
        while (cursor.moveToNext()) {
            StringHolder item = new StringHolder();
            item.text = cursor.getString(0);
            items.add(item);
        }
        cursor.close();
        return items;
    }
}
