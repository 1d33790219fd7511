// Stand-in for kotlin.NoWhenBranchMatchedException: the real exception.
package common;

public class NoBranchException extends kotlin.NoWhenBranchMatchedException {
}
