/*
 * Each entry is a public-field DataBean pairing imgUrl with linkUrl, with no accessors.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

import java.util.List;

/** The open-screen (coopen) operation entries: an image and the link it opens. */
public class CoopenData extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public String imgUrl;
        public String linkUrl;
    }
}
