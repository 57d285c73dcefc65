package com.belmevex.pigx.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belmevex.pigx.common.email.core.EmailTemplate;
import com.belmevex.pigx.common.email.core.ToEmail;
import com.belmevex.pigx.common.job.annotation.EnablePigxXxlJob;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.xxl.job.core.executor.XxlJobExecutor;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.io.File;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(properties = { "spring.mail.host=127.0.0.1", "spring.mail.port=3025", "spring.mail.username=pigx@localhost",
		"xxl.job.log-path=target/xxl-job" })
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
		toEmail.setContent("<img src=\"cid:logo\">");
		File file = new File("pom.xml");
		assertTrue(emailTemplate.commonEmail(toEmail));
		assertTrue(emailTemplate.htmlEmail(toEmail));
		assertTrue(emailTemplate.staticEmail(toEmail, file, "logo"));
		assertTrue(emailTemplate.enclosureEmail(toEmail, file));
		MimeMessage[] got = greenMail.getReceivedMessages();
		assertEquals("pigx@localhost", GreenMailUtil.getAddressList(got[0].getFrom()));
		assertTrue(got[0].isMimeType("text/plain"));
		assertTrue(got[1].isMimeType("text/html"));
		assertTrue(GreenMailUtil.getWholeMessage(got[2]).contains("Content-ID: <logo>"));
		assertTrue(GreenMailUtil.getWholeMessage(got[3]).contains("filename=pom.xml"));
	}

	@Test
	void executorKnowsTheJobHandler() {
		assertNotNull(XxlJobExecutor.loadJobHandler("demoJob"));
	}

	@SpringBootApplication
	@EnablePigxXxlJob
	static class App {

		@XxlJob("demoJob")
		public void demoJob() {
		}

	}

}
