package Beans;

/**
 * One page of a topic: its title, description, picture (a drawable id) and, once bookmarked, the
 * page index it was saved at.
 */
public class Book {

    private String title;
    private String description;
    private int image;
    private int position;

    public Book() {
    }

    public Book(String title, String description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
