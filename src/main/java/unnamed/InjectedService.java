package unnamed;

public class InjectedService {
    public final ServiceDependency dependency;

    public InjectedService(ServiceDependency dependency) {
        this.dependency = dependency;
    }
}
