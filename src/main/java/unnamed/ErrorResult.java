/*
 * Result variant that wraps an AppError. Equality, hash code and string form all delegate to the
 * wrapped error, so two instances with equal errors are equal.
 */
package unnamed;

public final class ErrorResult implements Result {
  public final AppError error;

  public ErrorResult(AppError appError) {
    this.error = appError;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ErrorResult) {
        if (this.error.equals(((ErrorResult) other).error)) return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.error.hashCode();
  }

  @Override
  public final String toString() {
    return "Error(error=" + this.error + ")";
  }
}
