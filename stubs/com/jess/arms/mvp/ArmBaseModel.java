// Stands in for MVPArms' model base (not served): holds the repository manager that hands out the Retrofit
// services, and lets go of it when the screen is destroyed.
package com.jess.arms.mvp;

import unnamed.IModel;
import unnamed.RepositoryManager;

public class ArmBaseModel implements IModel {
    protected RepositoryManager mRepositoryManager;

    public ArmBaseModel(RepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public void onDestroy() {
        mRepositoryManager = null;
    }
}
