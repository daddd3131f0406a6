/*
 * Each recommendation is a public-field DataBean pairing its display name with the link it opens.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

import java.util.List;

/** The functions recommended on a page, each a name and its link. */
public class HomeRecommendEntity extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String linkUrl;
    }
}
