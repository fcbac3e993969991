// Stand-in for the EasyPhotos album library (not on Maven Central): a small working replacement.
package com.huantansheng.easyphotos.models.album.entity;

/**
 * One picked picture: its file name and absolute path.
 */
public class Photo {

    /**
     * The EasyPhotos Photo also carries the picture's uri, size, dimensions and type, while this
     * stub keeps only the name and the path.
     */
    public String name;
    public String path;

    public Photo(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
