/*
 * Deprecated source that fetches pages by next and prev strings and a page size.
 */
package unnamed;

@Deprecated
public interface TaskSource3<P>
{
    PageResult<P> fetchPage(String next, String prev, int pageSize);

    Pager<P> createPager();
}
