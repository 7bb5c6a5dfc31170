/*
 * Accepts only names that start with CacheConfig's cache file prefix; the directory is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter
{
    @Override
    public final boolean accept(File dir, String fileName)
    {
        return fileName.startsWith(CacheConfig.getCacheFilePrefix());
    }
}
