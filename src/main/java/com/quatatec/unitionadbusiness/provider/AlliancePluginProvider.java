package com.quatatec.unitionadbusiness.provider;

import com.quatatec.unitionadalliance.fusion.FusionPlugin;
import com.quatatec.unitionadalliance.huawei.HwPlugin;
import com.quatatec.unitionadalliance.quatatec.QuataTecPlugin;
import com.quatatec.unitionadalliance.topmob.TopMobPlugin;
import com.quatatec.unitionadalliance.wanyu.WanYuPlugin;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network plugins, by the union code that strategies name them with.
 */
public final class AlliancePluginProvider {
    private static AlliancePluginProvider sInstance;
    private final Map<String, AbsAlliancePlugin> alliancePluginMap = new ConcurrentHashMap<>();

    private AlliancePluginProvider() {
        add("fusion", new FusionPlugin());
        add("topmob", new TopMobPlugin());
        add("wanyu", new WanYuPlugin());
        add("quatatec", new QuataTecPlugin());
        add("huawei", new HwPlugin());
    }

    public static synchronized AlliancePluginProvider getsInstance() {
        if (sInstance == null) {
            sInstance = new AlliancePluginProvider();
        }
        return sInstance;
    }

    private void add(String unionCode, AbsAlliancePlugin plugin) {
        plugin.setUnionCode(unionCode);
        alliancePluginMap.put(unionCode, plugin);
    }

    public Map<String, AbsAlliancePlugin> getAlliancePluginMap() {
        return alliancePluginMap;
    }

    /** Null for no union or one without a plugin. */
    public AbsAlliancePlugin getAlliancePlugin(String adUnion) {
        return adUnion == null ? null : alliancePluginMap.get(adUnion);
    }
}
