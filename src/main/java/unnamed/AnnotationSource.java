package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Lets callers read an entity's annotations through a List.
 */
public interface AnnotationSource
{
    /**
     * Returns the annotations of this entity.
     */
    List<Annotation> getAnnotations();
}
