package developer.motape.bean;

/**
 * One video of a category: its text and its YouTube video id.
 */
public class YouTubeVideoBean {
    public String detail;
    public String url;

    public String getDetail() {
        return detail;
    }

    public String getUrl() {
        return url;
    }
}
