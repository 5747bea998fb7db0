package unnamed;

/** Registry key of the id-report module (ClassPairRegistry: IdInitializerApi -> IdInitializer). */
public interface IdInitializerApi extends ApplicationProvider {
}
