package app.hrv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * J30: analysis of a finished session on RR series made here (MeditationAnalyzer itself waits for
 * the event and baseline entities of other areas, so the session is run through HrvAnalyzer, the
 * class MeditationAnalyzer drives).
 */
public class HrvAnalyzerTest {

    /** Beats with the given repeating RR pattern (ms) from start to end (s); a beat's time is its end. */
    private static void beats(List<Double> rr, List<Double> times, double start, double end, double... pattern) {
        double t = start;
        for (int i = 0; ; i++) {
            double value = pattern[i % pattern.length];
            t += value / 1000.0;
            if (t > end) return;
            rr.add(value);
            times.add(t);
        }
    }

    private static double[] array(List<Double> values) {
        double[] out = new double[values.size()];
        for (int i = 0; i < out.length; i++) out[i] = values.get(i);
        return out;
    }

    private static HrvAnalyzer analyze(List<Double> rr, List<Double> times, boolean[] contact, double[] contactTimes, BaselineFeatures baseline) {
        HrvAnalyzer analyzer = new HrvAnalyzer(times.get(times.size() - 1), array(rr), array(times), contact, contactTimes);
        analyzer.initialize();
        analyzer.runAnalysis(baseline);
        return analyzer;
    }

    private static HrvAnalyzer analyze(List<Double> rr, List<Double> times, BaselineFeatures baseline) {
        return analyze(rr, times, new boolean[] { true }, new double[] { 0.0 }, baseline);
    }

    private static final BaselineFeatures NO_BASELINE = new BaselineFeatures(null, null, null, null, null, "Meditate 3 more times to establish a baseline.");

    private static RrSession session(double... pattern) {
        List<Double> rr = new ArrayList<>();
        List<Double> times = new ArrayList<>();
        beats(rr, times, 0, 300, pattern);
        RrSession session = new RrSession();
        for (double v : rr) session.getRrValues().add((int) v);
        session.getRrTimes().addAll(times);
        session.getSensorContactEvents().add(true);
        session.getSensorContactTimes().add(0.0);
        return session;
    }

    private static double meanOrdinal(List<StressLevel> states) {
        double sum = 0;
        for (StressLevel s : states) sum += s.ordinal();
        return sum / states.size();
    }

    @Test
    public void sessionMetricsSplitAtTheContactGapAndCalmVersusStressed() {
        // Hand values: RMSSD of 0.80, 0.85, 0.80 s = sqrt((50² + 50²) / 2) = 50 ms (divided by the 2 differences).
        assertEquals(50.0, HrvMetrics.INSTANCE.rmssd(Arrays.asList(0.80, 0.85, 0.80)), 0.01);

        // 800/1200 ms alternating to 299 s, contact lost from 300 s to 320 s, then 800/1200 again to 620 s.
        List<Double> rr = new ArrayList<>();
        List<Double> times = new ArrayList<>();
        beats(rr, times, 0, 299, 800, 1200);
        beats(rr, times, 320, 620, 800, 1200);
        HrvAnalyzer analyzer = analyze(rr, times, new boolean[] { true, false, true }, new double[] { 0.0, 300.0, 320.0 }, NO_BASELINE);

        // The contact gap splits the readings into two chunks, one on each side.
        List<List<Reading<Double>>> chunks = analyzer.getPreprocessed().getNnChunks();
        assertEquals(2, chunks.size());
        for (Reading<Double> r : chunks.get(0)) assertTrue(r.getTime() < 300);
        for (Reading<Double> r : chunks.get(1)) assertTrue(r.getTime() > 320);
        assertEquals(rr.size(), chunks.get(0).size() + chunks.get(1).size());
        boolean gapReported = false;
        for (Interval gap : analyzer.getIntervals()) gapReported |= gap.getStart() <= 300 && gap.getEnd() >= 320;
        assertTrue(gapReported);

        // Mean HR: (60/0.8 + 60/1.2) / 2 = (75 + 50) / 2 = 62.5, reported as 62.
        assertEquals(Integer.valueOf(62), analyzer.getMeanRrSeconds());
        // Windowed HR stays within 61..63 (a window with one extra short or long beat).
        assertTrue(analyzer.getMinRr() >= 61 && analyzer.getMaxRr() <= 63);
        // RMSSD of a 30 s window: every successive difference is 400 ms, so 400 ms; HRV score
        // ln(400) * 100 / 6.5 = 92.2, reported as 92.
        assertEquals(Integer.valueOf(92), analyzer.getRmssdToday());

        // Calm (60 bpm, RMSSD 100 ms) and stressed (100 bpm, RMSSD 20 ms) sessions against a
        // baseline of 70.6 bpm and RMSSD 20 ms.
        BaselineFeatures baseline = BaselineFeatures.Companion.computeBaseline(
                Arrays.asList(session(860, 840), session(860, 840), session(860, 840)), 3);
        List<Double> calmRr = new ArrayList<>(), calmTimes = new ArrayList<>();
        beats(calmRr, calmTimes, 0, 300, 950, 1050);
        List<Double> stressRr = new ArrayList<>(), stressTimes = new ArrayList<>();
        beats(stressRr, stressTimes, 0, 300, 590, 610);
        HrvAnalyzer calm = analyze(calmRr, calmTimes, baseline);
        HrvAnalyzer stressed = analyze(stressRr, stressTimes, baseline);
        assertTrue(meanOrdinal(calm.getStates()) < meanOrdinal(stressed.getStates()));
        assertTrue(calm.getStates().contains(StressLevel.Calm));
        assertTrue(stressed.getStates().contains(StressLevel.Stressed));
        assertTrue(!calm.getValidIntervals().isEmpty());
        assertTrue(stressed.getValidIntervals().size() < calm.getValidIntervals().size()
                || totalTime(stressed.getValidIntervals()) < totalTime(calm.getValidIntervals()));
    }

    private static double totalTime(List<Interval> intervals) {
        return IntervalsKt.totalTime(intervals);
    }

    @Test
    public void baselineFromSeveralSessions() {
        RrSession s = session(860, 840);
        BaselineFeatures tooFew = BaselineFeatures.Companion.computeBaseline(Arrays.asList(s, s), 3);
        assertEquals("Meditate 1 more time to establish a baseline.", tooFew.getErrorText());
        assertNull(tooFew.getHrvScore());

        BaselineFeatures baseline = BaselineFeatures.Companion.computeBaseline(Arrays.asList(s, s, s), 3);
        assertNull(baseline.getErrorText());
        // HR: (60/0.86 + 60/0.84) / 2 = (69.77 + 71.43) / 2 = 70.60 bpm.
        assertEquals(70.6, baseline.getHeartRate(), 0.3);
        // RMSSD: every successive difference is 20 ms, so 20 ms.
        assertEquals(20.0, baseline.getRmssd(), 0.1);
        // pNN50: no difference above 50 ms.
        assertEquals(0.0, baseline.getPnn50(), 0.0);
        // HRV score ln(20) * 100 / 6.5 = 46.1, reported as 46.
        assertEquals(Integer.valueOf(46), baseline.getHrvScore());
        // Typical HR range: 30th and 70th percentiles of 15 s windowed HR, all near 70.6.
        assertTrue(baseline.getTypicalHeartRateRange().getMin() >= 69 && baseline.getTypicalHeartRateRange().getMax() <= 72);
    }

    @Test
    public void longSessionIsDecodedToItsEnd() {
        // 400 windows (about 67 minutes at the 10 s step) that each favour Stressed: the path stays
        // Stressed to the end, past the window where the unscaled path probability underflows.
        CalmParameters parameters = AnalysisSettings.featureConfig;
        double[][] emissions = new double[400][];
        Arrays.fill(emissions, new double[] { 0.1, 0.2, 0.7 });
        List<Integer> path = new HiddenMarkovModel2(400, 3, parameters.getStatePriors(), parameters.getTransitionMatrix(), emissions).decode();
        for (int state : path) assertEquals(StressLevel.Stressed.ordinal(), state);
    }

    @Test
    public void focusOnlyWithABreathingOscillation() {
        // RR swinging 1000 +- 150 ms with a 12.5 s period (the template's breathing rhythm).
        List<Double> rr = new ArrayList<>();
        List<Double> times = new ArrayList<>();
        double t = 0;
        while (t < 300) {
            double value = 1000 + 150 * Math.sin(2 * Math.PI * t / 12.5);
            t += value / 1000.0;
            rr.add(value);
            times.add(t);
        }
        HrvAnalyzer breathing = analyze(rr, times, NO_BASELINE);
        assertNotNull(breathing.getFocusIntervals());
        assertTrue(IntervalsKt.totalTime(breathing.getFocusIntervals()) > 150);

        // The same heart rate without the oscillation: a 20 ms swing is below the 100 ms minimum.
        List<Double> steadyRr = new ArrayList<>();
        List<Double> steadyTimes = new ArrayList<>();
        beats(steadyRr, steadyTimes, 0, 300, 990, 1010);
        HrvAnalyzer steady = analyze(steadyRr, steadyTimes, NO_BASELINE);
        assertNotNull(steady.getFocusIntervals());
        assertTrue(steady.getFocusIntervals().isEmpty());
    }
}
