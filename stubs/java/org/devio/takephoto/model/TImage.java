// Stand-in for TakePhoto's TImage (not served): one picked or taken picture. Nothing is compressed here, so its compressed path is the picture's own.
package org.devio.takephoto.model;

public class TImage {

    private final String compressPath;

    public TImage(String path) {
        this.compressPath = path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
