/*
 * Keeps bookmarked Book entries in the SQLite table "Favorite" of the database "Excel", where each
 * row is matched by title plus position. Every public method opens a database through the nested
 * SQLiteOpenHelper and closes it before returning, so no connection stays open between calls. save
 * inserts a row, search reports whether a matching row exists, Delete removes matching rows, and
 * getAlldata reads every row back into Book objects.
 */
package Database;

import Beans.Book;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.obletia.sports.learncricket.Activities.HomeActivity;

import java.util.ArrayList;

public class DBAdapter {

    DBHandler handler;

    public DBAdapter(Context context) {
        handler = new DBHandler(context);
        // Opening the database once here makes the helper run onCreate on first use, so the table
        // exists before any query.
        SQLiteDatabase mdb = handler.getWritableDatabase();
        mdb.close();
    }

    public void save(Book data,int position) {
        SQLiteDatabase mdb = handler.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Temp_Image, data.getImage());
        values.put(Temp_Title, data.getTitle());
        values.put(Temp_Description, data.getDescription());
        values.put(Temp_Position, position);
        // The table has no unique constraint on title and position, so repeated saves add
        // duplicate rows, and Delete then removes all of them together.
        mdb.insert(Table_Name_Temp, null, values);
        mdb.close();
    }

    public boolean search(Book data,int pos) {
        SQLiteDatabase db = handler.getReadableDatabase();
        String columns[] = {Temp_Title, Temp_Position};
        // The position is bound as text (3 becomes "3"), and SQLite applies the integer affinity
        // of the Position column when comparing.
        Cursor mCursor = db.query(Table_Name_Temp, columns,
                Temp_Title + "=? AND "+ Temp_Position + " =?",
                new String[]{data.getTitle(), String.valueOf(pos)},
                null, null, null, null);
        // Any count above zero, even from duplicate rows, gives true; the cursor and database are
        // closed on both branches.
        if (mCursor.getCount() > 0) {
            mCursor.close();
            db.close();
            return true;
        } else {
            mCursor.close();
            db.close();
            return false;
        }
    }


    public void Delete(Book deletedata,int position) {
        SQLiteDatabase db = handler.getWritableDatabase();
        db.delete(Table_Name_Temp, Temp_Title + "=? AND "+ Temp_Position + " =?",
                new String[]{deletedata.getTitle(), String.valueOf(position)});
        db.close();
    }

    public ArrayList<Book> getAlldata() {
        ArrayList<Book> dataList = new ArrayList<Book>();
        // SELECT * returns columns in table order, with the id at index 0, so image, title,
        // description and position are read from indices 1 to 4. Reordering CREATE_TABLE_FAVORITE
        // would shift these indices.
        String selectQuery = "SELECT  * FROM " + Table_Name_Temp;
        SQLiteDatabase db = handler.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // On an empty table, moveToFirst fails and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                Book mydata = new Book();
                mydata.setImage((cursor.getInt(1)));
                mydata.setTitle((cursor.getString(2)));
                mydata.setDescription(cursor.getString(3));
                mydata.setPosition(cursor.getInt(4));
                dataList.add(mydata);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataList;
    }

    private static final String Table_Name_Temp = "Favorite";
    private static final String KEY_ID = "bookmarks_id";
    private static final String Temp_Image = "Image";
    private static final String Temp_Title = "Title";
    private static final String Temp_Description = "Description";
    private static final String Temp_Position = "Position";


    static class DBHandler extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "Excel";
        /**
         * onUpgrade is empty, so raising this number leaves an existing table unchanged.
         */
        private static final int DATABASE_VERSION = 4;

        SQLiteDatabase mdb;

        private static final String CREATE_TABLE_FAVORITE = "CREATE TABLE [" + Table_Name_Temp + "] ("
                + "["+KEY_ID+"]" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "[" + Temp_Image + "]" + " INT, "
                + "[" + Temp_Title + "]" + " TEXT,"
                + "[" + Temp_Description + "]"+ "TEXT,"
                + "[" + Temp_Position + "]"+ "INT" + ");";



        public DBHandler(Context context) {
            super(context,DATABASE_NAME, null, DATABASE_VERSION);
            Log.i(HomeActivity.LOGTAG, "DATABASE IS CREATED ");
        }


        @Override
        public void onCreate(SQLiteDatabase db) {
            // The helper calls this only when the database file does not yet exist.
            db.execSQL(CREATE_TABLE_FAVORITE);
            Log.i(HomeActivity.LOGTAG, "TABLE IS CREATED ");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int
                newVersion) {

        }
    }
}
