/*
 * Four trend outcomes; Unknown marks a reading compared against no baseline.
 */
package app.hrv;

public enum TrendDirection {
    positive,
    neutral,
    negative,
    Unknown;


    TrendDirection() {

    }

}
