/*
 * Checks that DBAdapter keys each bookmark on a title and position pair. The same Book saved at
 * two positions makes two rows, and a search needs both the title and the position to match.
 */
package Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Beans.Book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

    @Test
    public void searchDeleteAndGetAlldataWorkOnTitleAndPositionPairs() {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        Book bat = new Book("Bat", "Willow", 7);
        Book ball = new Book("Ball", "Leather", 9);
        db.save(bat, 2);
        db.save(ball, 3);
        // Saving bat again at position 5 adds a third row rather than replacing the row for
        // position 2.
        db.save(bat, 5);

        assertTrue(db.search(bat, 2));
        assertFalse(db.search(bat, 3));
        // The book differs from bat only in its title, so that one field alone makes the search
        // fail.
        assertFalse(db.search(new Book("Bowl", "Willow", 7), 2));

        // The rows come back in save order, with every field restored, including the saved
        // position.
        List<Book> all = db.getAlldata();
        assertEquals(3, all.size());
        Book first = all.get(0);
        assertEquals("Bat", first.getTitle());
        assertEquals("Willow", first.getDescription());
        assertEquals(7, first.getImage());
        assertEquals(2, first.getPosition());
        assertEquals("Ball", all.get(1).getTitle());
        assertEquals(5, all.get(2).getPosition());

        // Deleting one pair leaves bat's other position and the other book untouched.
        db.Delete(bat, 2);
        assertFalse(db.search(bat, 2));
        assertTrue(db.search(bat, 5));
        assertTrue(db.search(ball, 3));
    }
}
