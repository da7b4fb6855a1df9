/*
 * Data holder for a guide entry; the constructor sets only title, url and index, leaving the rest
 * null.
 */
package app.model;

public class GuideItem {
    public String title;
    public String url;
    public int index;
    public Integer image;
    public String number;
    public String text;

    public GuideItem(String title, String url, int index) {
        this.title = title;
        this.url = url;
        this.index = index;
    }
}
