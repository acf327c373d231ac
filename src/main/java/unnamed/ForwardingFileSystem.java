/*
 * Wraps another FileSystem and hands each operation to it, with a few changes. list returns the
 * delegate's entries as a sorted copy. metadataOrNull rebuilds metadata that has a symlink target.
 * sink first creates every missing ancestor directory. Most methods call getClass() on their path
 * arguments, so a null path throws NullPointerException before the delegate is reached;
 * openReadOnly and list skip that check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ForwardingFileSystem extends FileSystem {
    public final FileSystem delegate;

    public ForwardingFileSystem(FileSystem fileSystem) {
        super();
        this.delegate = fileSystem;
    }

    @Override
    public final Source source(FilePath file) {
        file.getClass();
        return this.delegate.source(file);
    }

    @Override
    public final Sink appendingSink(FilePath source) {
        source.getClass();
        return this.delegate.appendingSink(source);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void atomicMove(FilePath source, FilePath target) {
        source.getClass();
        target.getClass();
        this.delegate.atomicMove(source, target);
    }

    @Override
    public final void createDirectory(FilePath source) {
        source.getClass();
        this.delegate.createDirectory(source);
    }

    @Override
    public final void delete(FilePath path) {
        path.getClass();
        this.delegate.delete(path);
    }

    @Override
    public final String toString() {
        return ClassRef.of(ForwardingFileSystem.class).simpleName() + '(' + this.delegate + ')';
    }

    @Override
    public final List list(FilePath dir) {
        // The entries are copied into a new ArrayList, so the sort below works on this copy and
        // the delegate's own collection is never sorted.
        Iterable entries = this.delegate.list(dir);
        ArrayList arrayList = new ArrayList();
        for (FilePath path : (Iterable<FilePath>) entries) {
            arrayList.add(path);
        }
        ListUtils.sort(arrayList);
        return arrayList;
    }

    @Override
    public final FileMetadata metadataOrNull(FilePath path) {
        path.getClass();
        FileMetadata metadata = this.delegate.metadataOrNull(path);
        // A null from the delegate means no metadata; it is returned as null without further work.
        if (metadata == null) {
            return null;
        }
        FilePath symlinkTarget = (FilePath) metadata.symlinkTarget;
        if (symlinkTarget == null) {
            return metadata;
        }
        // Builds a new FileMetadata with the symlink target as a FilePath and every other field
        // copied across unchanged.
        return new FileMetadata(metadata.isRegularFile, metadata.isDirectory, symlinkTarget, (Long) metadata.size, (Long) metadata.createdAtMillis, (Long) metadata.lastModifiedAtMillis, (Long) metadata.lastAccessedAtMillis, (Map) metadata.extras);
    }

    @Override
    public final FileHandle openReadOnly(FilePath source) {
        return this.delegate.openReadOnly(source);
    }

    // Creates any missing parent directories before opening the sink.
    @Override
    public final Sink sink(FilePath file) {
        FilePath parent = file.parent();
        if (parent != null) {
            // Collects the missing ancestors of the target file.
            DequeList missing = new DequeList();
            // Walks up from the immediate parent and stops at the first ancestor that exists, or
            // at the root. For a/b/c/file where only a exists, a/b/c is added first, and then a/b
            // goes in front of it.
            while (parent != null && !exists(parent)) {
                missing.addFirst(parent);
                parent = parent.parent();
            }
            Iterator it = missing.iterator();
            while (it.hasNext()) {
                // Creation runs outermost first (a/b, then a/b/c), so each parent exists before
                // its child is made; this goes through this class's createDirectory, so the null
                // check applies too.
                createDirectory((FilePath) it.next());
            }
        }
        return this.delegate.sink(file);
    }
}
