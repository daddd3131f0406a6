// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package unnamed;


public class MinePageModel {
    public com.quatatec.cleanking.api.UserApiService mService;
    public MinePageModel(com.trello.rxlifecycle2.components.support.RxFragment lifecycle) { }
}
