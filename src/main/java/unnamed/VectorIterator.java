/*
 * List iterator over a vector stored as a trie of 32-slot leaves plus a separate tail array.
 * Positions the TrieIterator still covers are delegated to it. The remaining positions read the
 * tail at the current index minus the trie's offset.
 */
package unnamed;

public final class VectorIterator extends VectorIteratorBase {
  public final Object[] tail;
  public final TrieIterator trie;

  public VectorIterator(Object[] root, int index, Object[] tail, int size, int trieLevel) {
    super(index, size);
    this.tail = tail;
    // size of the part held in the trie, a multiple of 32
    int trieSize = size - 1 & -32;
    if (index > trieSize) {
      index = trieSize;
    }
    this.trie = new TrieIterator(root, index, trieSize, trieLevel);
  }

  @Override
  public final Object next() {
    if (this.hasNext()) {
      TrieIterator trieIterator = this.trie;
      if (trieIterator.hasNext()) {
        this.index++;
        return trieIterator.next();
      }
      int tailIndex = this.index++ - trieIterator.offset;
      return this.tail[tailIndex];
    }

    ErrorReporter.noSuchElement();
    return null;
  }

  @Override
  public final Object previous() {
    if (this.hasPrevious()) {
      int current = this.index;
      TrieIterator trieIterator = this.trie;
      int offset = trieIterator.offset;
      // Moving backward, indexes past the trie's offset come from the tail. The index is
      // decremented first so that it names the returned element.
      if (current > offset) {
        this.index = current - 1;
        return this.tail[this.index - offset];
      }
      this.index = current - 1;
      return trieIterator.previous();
    }

    ErrorReporter.noSuchElement();
    return null;
  }
}
