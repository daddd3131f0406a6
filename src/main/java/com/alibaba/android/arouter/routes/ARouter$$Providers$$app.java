/*
 * AppApplication calls loadInto right after ARouter.init, so both service interfaces can be looked
 * up as soon as onCreate moves on. ARouter.getInstance cannot be reached before init, so loadInto
 * cannot run any earlier than that.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.permission.PermissionServerDelegateImp;
import com.quatatec.arouter.commonservice.app.NotifyService;
import com.quatatec.cleanking.notification.NotifyServiceImpl;
import com.quatatec.locationservice.service.PermissionServerDelegate;

/**
 * The provider table of this module, written by hand in the style of what ARouter's annotation processor
 * generates from the {@code @Route} providers (none runs here): each service interface with its implementation.
 */
public class ARouter$$Providers$$app {

    public void loadInto(ARouter router) {
        router.addProvider(NotifyService.class, NotifyServiceImpl.class);
        router.addProvider(PermissionServerDelegate.class, PermissionServerDelegateImp.class);
    }
}
