package app.logging

import ch.qos.logback.classic.AsyncAppender
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.PatternLayout
import ch.qos.logback.classic.spi.ILoggingEvent
import com.papertrailapp.logback.Syslog4jAppender
import org.productivity.java.syslog4j.impl.net.tcp.TCPNetSyslogConfig
import org.productivity.java.syslog4j.impl.net.tcp.ssl.SSLTCPNetSyslogConfig
import org.slf4j.LoggerFactory

class SyslogConfigurer(system: String, program: String, versionCode: String, host: String, port: Int) {

    init {
        // This cast assumes logback is the bound SLF4J implementation; any other binding throws
        // ClassCastException.
        val context = LoggerFactory.getILoggerFactory() as LoggerContext
        // Drop any existing logback configuration before attaching the syslog pipeline
        context.reset()
        val syslogConfig = (if (tlsSetting()) SSLTCPNetSyslogConfig() else TCPNetSyslogConfig()).apply {
            this.host = host
            this.port = port
            setSendLocalName(false)
            // Host name and timestamp are left out of the syslog header; the pattern writes its
            // own timestamp.
            setSendLocalTimestamp(false)
            maxMessageLength = 128000
        }

        // Program and version are joined with no separator, e.g. "app" and "42" give "app42".
        val pattern = "%d{MMM dd HH:mm:ss} $system $program$versionCode %logger{35}: %-5level %m%n"

        val layout = PatternLayout().apply {
            setContext(context)
            setPattern(pattern)
            // The layout is started before the appender that uses it.
            start()
        }

        val appender = Syslog4jAppender<ILoggingEvent>().apply {
            setContext(context)
            setSyslogConfig(syslogConfig)
            setLayout(layout)
            // The appender is started before the async wrapper takes it.
            start()
        }

        // Wrap the syslog appender so network sends do not block the logging thread
        val asyncAppender = AsyncAppender().apply {
            addAppender(appender)
            start()
        }
        (LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME) as Logger).addAppender(asyncAppender)
    }

    companion object {
        /**
         * The syslog host, a setting (system property app.syslog.host); by default this machine,
         * so no log line leaves it.
         */
        @JvmStatic
        fun hostSetting(): String = System.getProperty("app.syslog.host", "127.0.0.1")

        /** The syslog port, a setting (system property app.syslog.port). */
        @JvmStatic
        fun portSetting(): Int = System.getProperty("app.syslog.port", "13000").toInt()

        /** Whether the syslog connection uses TLS, a setting (system property app.syslog.tls). */
        @JvmStatic
        fun tlsSetting(): Boolean = System.getProperty("app.syslog.tls", "true").toBoolean()
    }
}
