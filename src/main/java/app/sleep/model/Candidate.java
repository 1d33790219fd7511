/*
 * Immutable triple of a wake time, a source value and an integer score, with equality over all
 * three fields and a toString that prints under the short name Cand.
 */
package app.sleep.model;

public final class Candidate {
    public final long wake;
    public final long source;
    public final int score;

    public Candidate(long wake, long source, int score) {
        this.wake = wake;
        this.source = source;
        this.score = score;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) obj;
        return this.wake == candidate.wake && this.source == candidate.source && this.score == candidate.score;
    }

    /**
     * hashCode reads the same three fields that equals compares, so equal candidates hash alike.
     */
    public final int hashCode() {
        return Integer.hashCode(this.score) + C.e_2.h(this.source, Long.hashCode(this.wake) * 31, 31);
    }

    public final String toString() {
        return "Cand(wake=" + this.wake + ", source=" + this.source + ", score=" + this.score + ")";
    }
}
