/*
 * Immutable news entry with field-by-field equality, a matching hash and a readable toString over
 * all eight fields.
 */
package unnamed;

public final class NewsItem {
    public final String id;
    public final String title;
    public final String summary;
    public final String source;
    public final String url;
    public final long publishedAtMillis;
    public final String imageUrl;
    public final boolean isQuarario;

    public NewsItem(String id, String title, String summary, String source, String url, long publishedAtMillis, String imageUrl, boolean isQuarario) {
        // getClass() throws NullPointerException for a null id, title, summary, source or url.
        // imageUrl is not checked and may be null.
        id.getClass();
        title.getClass();
        summary.getClass();
        source.getClass();
        url.getClass();
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.source = source;
        this.url = url;
        this.publishedAtMillis = publishedAtMillis;
        this.imageUrl = imageUrl;
        this.isQuarario = isQuarario;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItem)) {
            return false;
        }
        NewsItem newsItem = (NewsItem) obj;
        // Strings are compared with qx1.w, and the timestamp and isQuarario with !=. Any one
        // difference returns false.
        if (!qx1.w(this.id, newsItem.id) || !qx1.w(this.title, newsItem.title) || !qx1.w(this.summary, newsItem.summary) || !qx1.w(this.source, newsItem.source) || !qx1.w(this.url, newsItem.url) || this.publishedAtMillis != newsItem.publishedAtMillis || !qx1.w(this.imageUrl, newsItem.imageUrl) || this.isQuarario != newsItem.isQuarario) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with multiplier 31. It starts from id.hashCode()*31,
        // Hashing.mixString adds title, summary, source and url, and the timestamp's Long.hashCode
        // is added before multiplying by 31. A null imageUrl adds 0. Equal items hash alike
        // because hashing uses the same eight fields as equals.
        int combined = (Hashing.mixString(Hashing.mixString(Hashing.mixString(Hashing.mixString(this.id.hashCode() * 31, 31, this.title), 31, this.summary), 31, this.source), 31, this.url) + Long.hashCode(this.publishedAtMillis)) * 31;
        String imageUrl = this.imageUrl;
        return Boolean.hashCode(this.isQuarario) + ((combined + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Produces NewsItem(id=..., title=..., ..., isQuarario=...) in declaration order, and a
        // null imageUrl prints as null.
        StringBuilder builder = new StringBuilder("NewsItem(id=");
        builder.append(this.id).append(", title=").append(this.title).append(", summary=");
        builder.append(this.summary).append(", source=").append(this.source).append(", url=");
        builder.append(this.url);
        builder.append(", publishedAtMillis=");
        builder.append(this.publishedAtMillis);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", isQuarario=");
        builder.append(this.isQuarario);
        builder.append(")");
        return builder.toString();
    }
}
