/*
 * Describes one file for the image grid: the adapter loads its path into an ImageView, formats its
 * length as the size label and binds its isSelect flag to the check mark. It is Serializable, and
 * its fields are strings, longs and a boolean, which Java serialization handles; the accessors
 * read and write the public fields directly.
 */
package com.quatatec.cleanking.ui.main.bean;

import java.io.Serializable;

public class FileEntity implements Serializable {
    public String document;
    //文件名
    public String path;
    public String size;
    //上次修改时间
    public long lastModified;
    //长度
    public long length;
    public String section;
    public String packageName;
    //是否被选中
    public boolean isSelect = false;

    /**
     * Only size and path are set here; length, lastModified, section and the rest keep their
     * defaults (0, null, false) until their setters run, so a cell bound at once shows the label
     * for length 0.
     */
    public FileEntity(String size,String path){
        this.size = size;
        this.path = path;
    }

    public String getDocument() {
        return document;
    }

    public String getPath() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getLength() {
        return length;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSection() {
        return section;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
