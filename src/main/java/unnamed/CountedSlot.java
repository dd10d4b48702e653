package unnamed;

/** Item state that also keeps a count and its owner. */
final class CountedSlot extends ItemState {
  private final BottomNavItemRepository owner;
  /**
   * Starts at zero and changes only through increment.
   */
  private int count;

  CountedSlot(int paddedItemHeight, int itemHeight, BottomNavItemRepository owner) {
    super(paddedItemHeight, itemHeight);
    this.owner = owner;
  }

  int getCount() {
    return count;
  }

  BottomNavItemRepository getOwner() {
    return owner;
  }

  void increment() {
    count++;
  }
}
