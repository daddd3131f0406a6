/*
 * The parent and brothers match the arguments of AdCacheProvider.saveAdPositionIncludeMap, which
 * tries the parent first.
 */
package com.quatatec.unitionadbase.model;

import java.util.List;

/**
 * Ad positions that share their loaded ads: the parent position and its brothers.
 */
public class VirtualAdPositionModel {
    public List<String> brotherNode;
    public String parentNode;
}
