package unnamed;

/**
 * The MVPArms-style presenter base that the APK check screens are typed with and MinePageModel builds on.
 */
public class ArmBasePresenter {
}
