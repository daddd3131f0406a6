/*
 * RxJava function that turns a list of classes into an Integer stream: it asks the pipeline's
 * store for those classes and returns the pipeline that store builds.
 */
package unnamed;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ClassListMapper implements Function<List<Class>, Observable<Integer>> {

    public final TaskPipeline pipeline;

    public ClassListMapper(TaskPipeline pipeline) {
        this.pipeline = pipeline;
    }


    @Override
    public Observable<Integer> apply(List<Class> classes) throws Exception {
        return pipeline.store.forClasses(classes).buildPipeline();
    }
}
