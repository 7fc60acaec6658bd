package cn.briroza.tianjian.logic.bean;

/**
 * A stored file; the picture URL is address followed by downloadpath.
 */
public class FileInfo {

    /**
     * id : 8a8a1f2e
     * address : http://server.example/
     * downloadpath : files/node1.png
     */

    private String id;
    /**
     * Joining by concatenation adds no separator, so the slash between the two parts must come
     * from this value.
     */
    private String address;
    private String downloadpath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDownloadpath() {
        return downloadpath;
    }

    public void setDownloadpath(String downloadpath) {
        this.downloadpath = downloadpath;
    }
}
