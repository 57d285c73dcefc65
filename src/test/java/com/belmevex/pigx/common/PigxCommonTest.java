/*
 * Boots a minimal Spring application and checks three common features end to end: mail against an
 * in-process GreenMail SMTP server, xxl-job handler registration, and log saving against a local
 * HTTP server bound where pigx-upms resolves.
 */
package com.belmevex.pigx.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belmevex.pigx.common.email.core.EmailTemplate;
import com.belmevex.pigx.common.email.core.ToEmail;
import com.belmevex.pigx.common.job.annotation.EnablePigxXxlJob;
import com.belmevex.pigx.common.log.event.SysLogEvent;
import com.belmevex.pigx.common.log.fegin.req.SysLogDTO;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.sun.net.httpserver.HttpServer;
import com.xxl.job.core.executor.XxlJobExecutor;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.io.File;
import java.net.InetSocketAddress;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationEventPublisher;

/**
 * Mail goes to port 3025, where ServerSetupTest.SMTP runs GreenMail, and the simple discovery
 * client resolves pigx-upms to the port the log test listens on.
 */
@SpringBootTest(properties = { "spring.mail.host=127.0.0.1", "spring.mail.port=3025", "spring.mail.username=pigx@localhost",
		"xxl.job.log-path=target/xxl-job",
		"spring.cloud.discovery.client.simple.instances.pigx-upms[0].uri=http://127.0.0.1:18081" })
class PigxCommonTest {

	@RegisterExtension
	static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

	@Autowired
	EmailTemplate emailTemplate;

	@Test
	void sendsEachKindOfEmail() throws Exception {
		ToEmail toEmail = new ToEmail();
		toEmail.setTos(new String[] { "to@localhost" });
		toEmail.setSubject("hi");
		// The body references cid:logo, matching the content ID passed to staticEmail below.
		toEmail.setContent("<img src=\"cid:logo\">");
		File file = new File("pom.xml");
		assertTrue(emailTemplate.commonEmail(toEmail));
		assertTrue(emailTemplate.htmlEmail(toEmail));
		assertTrue(emailTemplate.staticEmail(toEmail, file, "logo"));
		assertTrue(emailTemplate.enclosureEmail(toEmail, file));
		// Messages are checked by index, relying on them arriving in the order the four calls sent
		// them.
		MimeMessage[] got = greenMail.getReceivedMessages();
		assertEquals("pigx@localhost", got[0].getFrom()[0].toString());
		assertTrue(got[0].isMimeType("text/plain"));
		assertTrue(got[1].isMimeType("text/html"));
		assertTrue(GreenMailUtil.getWholeMessage(got[2]).contains("Content-ID: <logo>"));
		assertTrue(GreenMailUtil.getWholeMessage(got[3]).contains("filename=pom.xml"));
	}

	@Test
	void executorKnowsTheJobHandler() {
		assertNotNull(XxlJobExecutor.loadJobHandler("demoJob"));
	}

	@Test
	void publishedLogIsSavedInUpms(@Autowired ApplicationEventPublisher publisher) throws Exception {
		HttpServer upms = HttpServer.create(new InetSocketAddress("127.0.0.1", 18081), 0);
		// An array lets the handler lambda record the request body and the from header for the
		// assertions.
		String[] got = new String[2];
		upms.createContext("/log/save", exchange -> {
			got[0] = new String(exchange.getRequestBody().readAllBytes());
			got[1] = exchange.getRequestHeaders().getFirst("from");
			// A length of -1 replies with no body.
			exchange.sendResponseHeaders(200, -1);
		});
		upms.start();
		SysLogDTO sysLog = new SysLogDTO();
		sysLog.setTitle("login");
		// The assertions read got right after this, so they rely on the listener's remote call
		// finishing before publishEvent returns.
		publisher.publishEvent(new SysLogEvent(sysLog));
		upms.stop(0);
		assertTrue(got[0].contains("\"title\":\"login\""));
		assertEquals("Y", got[1]);
	}

	// Supplies the boot configuration and one empty xxl-job handler so the executor test has
	// something to look up.
	@SpringBootApplication
	@EnablePigxXxlJob
	static class App {

		@XxlJob("demoJob")
		public void demoJob() {
		}

	}

}
