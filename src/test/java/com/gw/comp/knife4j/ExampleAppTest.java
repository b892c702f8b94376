/*
 * Boots the full application context with a mock servlet layer and fetches the Swagger 2 JSON at
 * /v2/api-docs. It then asserts on the Order model's property entries through JsonPath.
 */
package com.gw.comp.knife4j;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleAppTest {

    /**
     * Each assertion appends a property name and key, for example buyer.description.
     */
    private static final String PROPERTIES = "$.definitions.Order.properties.";

    @Autowired
    private MockMvc mvc;

    /**
     * text成为描述，em的取值成为enum
     */
    @Test
    void fillsDescriptionAndEnum() throws Exception {
        mvc.perform(get("/v2/api-docs"))
                .andExpect(jsonPath(PROPERTIES + "buyer.description").value("Buyer name"))
                .andExpect(jsonPath(PROPERTIES + "status.description").value("Order state"))
                .andExpect(jsonPath(PROPERTIES + "status.enum").value(contains("{name: New;code: 1}", "{name: Paid;code: 2}")));
    }

    /**
     * ApiModelProperty优先；空注解不改动；公有字段不清空模型
     */
    @Test
    void leavesStockResult() throws Exception {
        mvc.perform(get("/v2/api-docs"))
                .andExpect(jsonPath(PROPERTIES + "buyerId.description").value("Buyer id"))
                .andExpect(jsonPath(PROPERTIES + "remark.description").doesNotExist())
                .andExpect(jsonPath(PROPERTIES + "note").exists());
    }
}
