/*
 * Checks that a line logged through Timber arrives over a plain TCP connection at a listener on
 * the loopback address, formatted with the fields given to the LogConfig builder. The listener's
 * address goes into system properties first, and SyslogConfigurer's hostSetting and portSetting
 * are passed to the builder. The test then plants the tree, logs one tagged line and reads back
 * the first line that arrives. tearDown removes the trees and properties so later tests in the
 * same JVM start without them.
 */
package app.logging;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

/** J53: with the syslog host setting on this machine, a logged line reaches a loopback listener. */
@RunWith(RobolectricTestRunner.class)
public class LogConfigTest {

    @After
    public void tearDown() {
        // Timber keeps planted trees process-wide, so without uprooting, this tree would keep
        // sending in later tests.
        Timber.uprootAll();
        System.clearProperty("app.syslog.host");
        System.clearProperty("app.syslog.port");
        System.clearProperty("app.syslog.tls");
    }

    @Test
    public void logLineReachesLoopbackSyslog() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 1 is enough because one
        // connection is expected.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // If nothing connects, accept throws after ten seconds rather than blocking the run.
            listener.setSoTimeout(10000);
            System.setProperty("app.syslog.host", "127.0.0.1");
            System.setProperty("app.syslog.port", String.valueOf(listener.getLocalPort()));
            System.setProperty("app.syslog.tls", "false");

            Timber.plant(new LogConfig.Builder()
                    .appName("AndroidTest")
                    .version("2.7.1")
                    .environment("v720")
                    .userId("user-42")
                    .host(SyslogConfigurer.hostSetting())
                    .port(SyslogConfigurer.portSetting())
                    .level(4)
                    .build());
            Timber.tag("Session").i("meditation finished");

            try (Socket client = listener.accept()) {
                client.setSoTimeout(10000);
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String line = reader.readLine();
                // Using the line as the message shows what actually arrived. Note that appName and
                // environment are expected joined with no space between them.
                assertTrue(line, line.contains("user-42 AndroidTestv720 Session: INFO  meditation finished"));
            }
        }
    }
}
