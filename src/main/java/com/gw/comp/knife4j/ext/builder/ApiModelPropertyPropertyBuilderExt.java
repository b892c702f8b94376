/*
 * Extends the springfox swagger property builder so that model properties without ApiModelProperty
 * get their documentation from the GaModelField annotation on the backing field. The inherited
 * processing runs first. The extension then stops if ApiModelProperty is found on the annotated
 * element or the bean property, or if there is no backing field. Otherwise the field's text
 * becomes the description, and the constants of its enum that implement GiVisualValuable become a
 * list of allowable values.
 */
package com.gw.comp.knife4j.ext.builder;

import com.gw.base.data.GiVisualValuable;
import com.gw.base.data.common.GemNull;
import com.gw.base.data.model.annotation.GaModelField;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Primary;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

import springfox.documentation.schema.Annotations;
import springfox.documentation.service.AllowableListValues;
import springfox.documentation.spi.schema.contexts.ModelPropertyContext;
import springfox.documentation.spring.web.DescriptionResolver;
import springfox.documentation.swagger.schema.ApiModelPropertyPropertyBuilder;

/**
 * 文档相关输出拓展：属性没有ApiModelProperty注解时，按GaModelField补充描述和枚举取值。
 *
 */
@Component
@Order(1)
@Primary
public class ApiModelPropertyPropertyBuilderExt extends ApiModelPropertyPropertyBuilder {

    public ApiModelPropertyPropertyBuilderExt(DescriptionResolver descriptions) {
        super(descriptions);
    }

    /**
     * 拓展swaggerUI属性
     * @param context the model context
     */
    @Override
    public void apply(ModelPropertyContext context) {
        // Inherited handling runs first, so the GaModelField values set below are written onto the
        // same builder after it.
        super.apply(context);

        if(context.getAnnotatedElement().isPresent()){
            ApiModelProperty apiModelProperty = AnnotationUtils.getAnnotation(context.getAnnotatedElement().get(), ApiModelProperty.class);
            //都有的情况不需要扩充，交给原生处理
            if(null!=apiModelProperty){
                return;
            }
        }

        //没有bean属性(公有字段)、或只有getter/setter而没有字段的属性无法读取字段注解
        if(!context.getBeanPropertyDefinition().isPresent() || context.getBeanPropertyDefinition().get().getField()==null){
            // Properties backed only by a getter or setter have a null field, so there is nothing
            // to read GaModelField from.
            return;
        }
        //bean属性上有ApiModelProperty时同样交给原生处理
        if(Annotations.findPropertyAnnotation(context.getBeanPropertyDefinition().get(), ApiModelProperty.class).isPresent()){
            return;
        }
        GaModelField gaModelField = context.getBeanPropertyDefinition().get().getField().getAnnotation(GaModelField.class);
        if(null!=gaModelField){
            // Null or empty text leaves in place whatever description the inherited handling
            // produced.
            if(gaModelField.text()!=null && gaModelField.text().length()>0)
                context.getBuilder().description(gaModelField.text());
            // GemNull marks that no enum is given; only a different class triggers listing of
            // values.
            if(gaModelField.em()!= GemNull.class){
                Class<? extends Enum<?>> em=gaModelField.em();
                try {
                    List<String> enumValues=new ArrayList<String>();
                    for(Object obj:em.getEnumConstants()){
                        // Constants that do not implement GiVisualValuable are skipped, so the
                        // list can end up empty.
                        if(obj instanceof GiVisualValuable){
                            String name=((GiVisualValuable)obj).display();
                            Object code=((GiVisualValuable)obj).value();
                            // A constant whose display is "Male" and whose value is 1 yields
                            // "{name: Male;code: 1}".
                            enumValues.add("{name: "+name+";code: "+code+"}");
                        }
                    }
                    context.getBuilder().allowableValues(new AllowableListValues(enumValues, "LIST"));
                } catch (Exception e) {
                    // On any failure the stack trace is printed and the description set above is
                    // kept without allowable values.
                    e.printStackTrace();
                }
            }
        }
    }
}
