// Stands in for ARouter's provider interface (com.alibaba:arouter-api): a service that the router hands out by type.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
